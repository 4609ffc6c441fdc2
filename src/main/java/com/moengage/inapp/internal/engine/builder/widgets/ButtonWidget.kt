/*
 * Builds an Android Button for one in-app widget from its ButtonStyle: text, font size, colour
 * states, an optional bundled font, padding, size, gravity, margins and a state-list background.
 * The size starts as a percentage of the device dimensions. It is raised to the style's minimum
 * height when the measured button would be shorter, and it loses the excluded width for
 * NON_INTRUSIVE templates. When the style defines a focused state, the finished view is passed to
 * the updateStartFocusView callback given at construction.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout.LayoutParams
import androidx.core.content.res.ResourcesCompat
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.inapp.internal.engine.applyBackgroundToView
import com.moengage.inapp.internal.engine.getFontColorStateList
import com.moengage.inapp.internal.engine.getStateLisDrawable
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.viewAlignmentToGravity
import com.moengage.inapp.internal.engine.utils.getPrimaryContainerStyle
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformPadding
import com.moengage.inapp.internal.getUnspecifiedViewDimension
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.ButtonStyle

/**
 * updateStartFocusView is invoked at most once per create() call, and only for buttons whose style
 * has a focused state.
 */
internal class ButtonWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (View) -> Unit
) : BaseWidget(widgetBuilderMeta) {

    private val tag = "InApp_9.3.0_ButtonWidget"

    override fun create(
        widget: InAppWidget,
        parentOrientation: Orientation,
        toExclude: ViewDimension
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Will create button widget: $widget" }
        val widgetView = Button(widgetBuilderMeta.context)

        setTextContent(widgetView, widget.component)

        // The cast throws ClassCastException if the component's style is not a ButtonStyle, so
        // create() expects only button components.
        val buttonStyle = widget.component.style as ButtonStyle
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Style: $buttonStyle" }
        widgetView.setTextSize(buttonStyle.font.size)
        widgetView.setTextColor(getFontColorStateList(widgetBuilderMeta.sdkInstance, buttonStyle))
        // getIdentifier returns 0 when the app package has no font resource of that name; the
        // check below then leaves the button's default typeface.
        val fontResource: Int = widgetBuilderMeta.context.resources.getIdentifier(
            buttonStyle.font.name,
            "font", widgetBuilderMeta.context.packageName
        )
        if (fontResource > 0) {
            widgetView.typeface = ResourcesCompat.getFont(widgetBuilderMeta.context, fontResource)
        }

        val widgetDimension = getViewDimensionsFromPercentage(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            widget.component.style
        )
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Campaign Dimension: $widgetDimension" }
        val padding = transformPadding(
            buttonStyle.padding, widgetBuilderMeta.viewCreationMeta.deviceDimensions
        )
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Padding: $padding" }
        widgetView.setPadding(
            padding.left,
            padding.top,
            padding.right,
            padding.bottom
        )

        // Taken after the text, font and padding are applied; it is only compared with the minimum
        // height below and never changes the width.
        val unspecifiedViewDimension = getUnspecifiedViewDimension(widgetView)
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Calculated Dimensions: $unspecifiedViewDimension"
        }
        val minimumHeight = CoreUtils.transformToPx(
            widgetBuilderMeta.context,
            buttonStyle.minHeight
        )
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Minimum height for widget: $minimumHeight"
        }

        // Only ever raises the height. E.g. with a percentage height of 40 px and a measured
        // height of 50 px, a minimum that converts to 96 px gives 96 px, while a 30 px minimum
        // leaves 40 px.
        if (minimumHeight > unspecifiedViewDimension.height) {
            widgetDimension.height = minimumHeight
        }

        // Only NON_INTRUSIVE templates use toExclude; e.g. a 300 px width with 40 px to exclude
        // becomes 260 px.
        if (widgetBuilderMeta.payload.templateType == "NON_INTRUSIVE") {
            widgetDimension.width = widgetDimension.width - toExclude.width
        }

        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Final Dimensions: $widgetDimension" }
        // When the primary container has a display size, the button stretches to the parent's
        // width and the computed width goes unused. The height is the computed one in both cases.
        val widgetLayoutParam: LayoutParams =
            if (getPrimaryContainerStyle(widgetBuilderMeta.payload).displaySize != null) {
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    widgetDimension.height
                )
            } else {
                LayoutParams(widgetDimension.width, widgetDimension.height)
            }
        widgetLayoutParam.setLayoutGravity(
            parentOrientation,
            buttonStyle
        )

        // Margins are converted against the same device dimensions as the size and padding.
        val widgetMargin = transformMargin(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            buttonStyle.margin
        )
        widgetLayoutParam.setMargins(
            widgetMargin.left,
            widgetMargin.top,
            widgetMargin.right,
            widgetMargin.bottom
        )
        widgetView.layoutParams = widgetLayoutParam
        applyBackgroundToView(
            widgetView, getStateLisDrawable(
                widgetBuilderMeta.sdkInstance,
                widgetBuilderMeta.densityScale, buttonStyle
            )
        )

        // CENTER is always set. An alignment that maps to a gravity is OR-ed on top of it, and a
        // null mapping falls back to plain CENTER.
        widgetView.gravity =
            viewAlignmentToGravity(buttonStyle.textAlignment)?.let {
                Gravity.CENTER or it
            } ?: Gravity.CENTER
        if (buttonStyle.focusedStateStyle != null) {
            updateStartFocusView.invoke(widgetView)
        }
        return widgetView
    }

    /**
     * Each function returns the label followed by its second argument; the ButtonWidget argument
     * is never read.
     */
    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun b(p0: com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget?, p1: Int): String = "ButtonWidget : $p1"

        @JvmStatic
        fun d(p0: com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget?, p1: com.moengage.inapp.internal.model.InAppWidget?): String = "ButtonWidget : $p1"

        @JvmStatic
        fun f(p0: com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget?, p1: com.moengage.inapp.internal.model.style.ButtonStyle?): String = "ButtonWidget : $p1"

        @JvmStatic
        fun a(p0: com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget?, p1: com.moengage.inapp.internal.model.Spacing?): String = "ButtonWidget : $p1"
    }
}
