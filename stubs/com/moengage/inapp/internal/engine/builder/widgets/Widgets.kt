// Stand-in for the engagement SDK's text, image, rating, video and close-button widgets (plain views with the widget's content).
package com.moengage.inapp.internal.engine.builder.widgets

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.style.TextStyle

private fun WidgetBuilderMeta.layoutParams(widget: InAppWidget): LinearLayout.LayoutParams {
    val dimension = getViewDimensionsFromPercentage(viewCreationMeta.deviceDimensions, widget.component.style)
    return LinearLayout.LayoutParams(dimension.width, dimension.height)
}

class TextWidget(widgetBuilderMeta: WidgetBuilderMeta, private val updateStartFocusView: (View) -> Unit) :
    BaseWidget(widgetBuilderMeta) {
    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View {
        val view = TextView(widgetBuilderMeta.context)
        setTextContent(view, widget.component)
        (widget.component.style as? TextStyle)?.let { style ->
            view.textSize = style.font.size
            view.setTextColor(Color.parseColor(style.font.color))
        }
        view.layoutParams = widgetBuilderMeta.layoutParams(widget)
        return view
    }

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun f(p0: com.moengage.inapp.internal.engine.builder.widgets.TextWidget?, p1: com.moengage.inapp.internal.model.Spacing?): String = "TextWidget : $p1"
    }
}

/** The content names an image file (absolute path). */
class ImageWidget(widgetBuilderMeta: WidgetBuilderMeta, private val primaryContainer: RelativeLayout) :
    BaseWidget(widgetBuilderMeta) {
    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View {
        val view = ImageView(widgetBuilderMeta.context)
        BitmapFactory.decodeFile(widget.component.content)?.let { view.setImageBitmap(it) }
        view.contentDescription = widget.component.content
        view.layoutParams = widgetBuilderMeta.layoutParams(widget)
        return view
    }

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun j(p0: com.moengage.inapp.internal.engine.builder.widgets.ImageWidget?, p1: com.moengage.inapp.internal.model.style.ImageStyle?): String = "ImageWidget : $p1"
    }
}

class RatingWidget(widgetBuilderMeta: WidgetBuilderMeta, private val viewType: ViewType, private val inAppView: View) :
    BaseWidget(widgetBuilderMeta) {
    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View {
        val view = RatingBar(widgetBuilderMeta.context)
        view.numStars = widget.component.content.toIntOrNull() ?: 5
        view.layoutParams = widgetBuilderMeta.layoutParams(widget)
        return view
    }

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun d(p0: com.moengage.inapp.internal.engine.builder.widgets.RatingWidget?, p1: com.moengage.core.internal.model.ViewDimension?): String = "RatingWidget : $p1"
    }
}

class VideoWidget(widgetBuilderMeta: WidgetBuilderMeta, private val primaryContainer: RelativeLayout) :
    BaseWidget(widgetBuilderMeta) {
    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View {
        val view = VideoView(widgetBuilderMeta.context)
        view.setVideoPath(widget.component.content)
        view.layoutParams = widgetBuilderMeta.layoutParams(widget)
        return view
    }

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun a(p0: com.moengage.inapp.internal.engine.builder.widgets.VideoWidget?): String = "VideoWidget : "
    }
}

class CloseButtonWidget(widgetBuilderMeta: WidgetBuilderMeta) : BaseWidget(widgetBuilderMeta) {
    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View {
        val view = TextView(widgetBuilderMeta.context)
        view.text = widget.component.content.ifEmpty { "×" }
        view.layoutParams = widgetBuilderMeta.layoutParams(widget)
        return view
    }

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun a(p0: com.moengage.inapp.internal.engine.builder.widgets.CloseButtonWidget?): String = "CloseButtonWidget : "
    }
}
