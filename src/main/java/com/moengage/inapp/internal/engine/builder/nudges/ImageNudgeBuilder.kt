/*
 * Builds the view for an image or GIF nudge that can change display size. createView wraps the
 * given ImageView in a FrameLayout and stacks a controller layer on it that holds the display-size
 * controls; the layer starts hidden and the container calls showMediaController on each tap. The
 * display-size callbacks come from ResizeableNudgeBuilder. On the first change that ends in
 * FULLSCREEN with a non-null gifFile, the GIF is loaded into the ImageView with the style's border
 * and density scale, and shouldReloadGif then blocks further reloads.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.loadGifOnMainThread
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.ImageStyle
import java.io.File

/**
 * ImageNudgeBuilder is uses to create view for ImageNudge
 */
class ImageNudgeBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val imageView: ImageView,
    private val gifFile: File?,
    private val style: ImageStyle,
) : ResizeableNudgeBuilder(widgetBuilderMeta) {

    private val tag = "InApp_9.3.0_ImageNudgeBuilder"
    /**
     * Starts true and is cleared on the first fullscreen reload, so each builder instance reloads
     * the GIF at most once.
     */
    private var shouldReloadGif = true

    override fun onDisplaySizeChangeStart(displaySize: DisplaySize) {
        super.onDisplaySizeChangeStart(displaySize)
    }

    override fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {
        super.onDisplaySizeChangeEnd(displaySize)
        widgetBuilderMeta.sdkInstance.logger.log { "$tag onDisplaySizeChangeEnd(): " }
        // Returns early unless all three hold: no reload yet, the new size is FULLSCREEN, and a
        // GIF file exists. For example, a change ending in a non-fullscreen size, or one with
        // gifFile null, does nothing.
        if (!shouldReloadGif || displaySize != DisplaySize.FULLSCREEN || gifFile == null) return
        widgetBuilderMeta.sdkInstance.logger.log { "$tag onDisplaySizeChangeEnd(): reloading gif " }
        // The flag is cleared before the load starts, so a later fullscreen change skips the
        // reload even if this load fails.
        shouldReloadGif = false
        loadGifOnMainThread(
            widgetBuilderMeta.sdkInstance,
            widgetBuilderMeta.context,
            imageView,
            gifFile,
            style.border,
            widgetBuilderMeta.densityScale,
        )
    }

    override fun createView(
        parentOrientation: Orientation,
        primaryContainerLayout: RelativeLayout,
        toExclude: ViewDimension,
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView() : will create image view" }
        val imageViewContainer = FrameLayout(widgetBuilderMeta.context)
        imageViewContainer.addView(imageView)
        // currentDisplaySize takes the base class's displaySize before getImageController reads
        // it, so the controls are built for the size in effect now.
        currentDisplaySize = displaySize
        // The ImageView must already carry layout params; their width and height are passed to the
        // controller as the image's dimension.
        val mediaController = getImageController(
            primaryContainerLayout,
            imageViewContainer,
            ViewDimension(imageView.layoutParams.width, imageView.layoutParams.height),
            currentDisplaySize,
            imageView,
        )
        imageViewContainer.addView(mediaController)
        // Tapping anywhere in the container calls showMediaController again, because
        // getImageController leaves the controller layer GONE.
        imageViewContainer.setOnClickListener {
            showMediaController(mediaController, true)
        }
        // The same call is also made once right away, not only on the first tap.
        showMediaController(mediaController, true)
        // The container fills its parent and takes weight 0.9; the weight only has effect when the
        // parent is a LinearLayout.
        imageViewContainer.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            .apply {
                weight = 0.9f
            }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView() : completed" }
        return imageViewContainer
    }

    /**
     * Creates the overlay layer and hands it, with the container, image dimension and size, to
     * attachDisplaySizeControllers. It then sizes the layer to match its parent, pins it to the
     * bottom, and hides it with GONE until showMediaController is called.
     */
    private fun getImageController(
        primaryContainer: RelativeLayout,
        parent: FrameLayout,
        dimension: ViewDimension,
        size: DisplaySize,
        view: ImageView,
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getImageController(): Will create the image/gif controller" }
        val imageController = FrameLayout(widgetBuilderMeta.context)
        attachDisplaySizeControllers(
            primaryContainer,
            parent,
            dimension,
            size,
            imageController,
            view,
        )
        val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            .apply {
                gravity = Gravity.BOTTOM
            }
        imageController.layoutParams = layoutParams
        imageController.visibility = View.GONE
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getImageController(): Will create the image/gif controller" }
        return imageController
    }

    /**
     * E through J each return the same fixed prefix string whatever builder they are given.
     */
    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun E(p0: com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder?): String = "ImageNudgeBuilder : "

        @JvmStatic
        fun F(p0: com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder?): String = "ImageNudgeBuilder : "

        @JvmStatic
        fun G(p0: com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder?): String = "ImageNudgeBuilder : "

        @JvmStatic
        fun H(p0: com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder?): String = "ImageNudgeBuilder : "

        @JvmStatic
        fun I(p0: com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder?): String = "ImageNudgeBuilder : "

        @JvmStatic
        fun J(p0: com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder?): String = "ImageNudgeBuilder : "

        /**
         * K calls showMediaController on p0 with p1 and true, the same call createView makes when
         * the container is tapped.
         */
        @JvmStatic
        fun K(p0: ImageNudgeBuilder, p1: FrameLayout, p2: View?) = p0.showMediaController(p1, true)
    }
}
