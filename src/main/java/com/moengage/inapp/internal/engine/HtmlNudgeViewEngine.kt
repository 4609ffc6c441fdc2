/*
 * Builds the container for an HTML nudge campaign, which is sized and placed from the nudge style
 * instead of filling the screen. createPrimaryContainer creates a RelativeLayout on the current
 * activity with the payload's container id and converts the style's width and height against the
 * device dimensions. It then loads the cached HTML assets into a web view and sets margins and
 * gravity on FrameLayout params. transformMarginForInAppPosition converts the style margin and
 * adds status-bar and navigation-bar insets according to position and orientation, accepting only
 * TOP and the three BOTTOM positions. Unlike the full-screen engine, no back-key listener is
 * installed, and descendants get focus first.
 */
package com.moengage.inapp.internal.engine

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.isLandscapeMode
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformViewDimension
import com.moengage.inapp.internal.exceptions.ActivityInstanceNotFoundException
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.style.HtmlNudgeStyle
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.model.enums.InAppPosition

internal class HtmlNudgeViewEngine(
    context: Context,
    sdkInstance: SdkInstance,
    private val nudgePayload: HtmlNudgeCampaignPayload,
    viewCreationMeta: ViewCreationMeta
) : HtmlViewEngine(context, sdkInstance, nudgePayload, viewCreationMeta) {

    private val tag = "InApp_9.3.0_HtmlNudgeViewEngine"

    @Throws(ActivityInstanceNotFoundException::class, CouldNotCreateViewException::class)
    override fun createPrimaryContainer(): View {
        sdkInstance.logger.log { getPrimaryContainerLogMessage() }

        val relativeLayout = RelativeLayout(InAppModuleManager.getCurrentActivity())
        relativeLayout.id = nudgePayload.containerId

        val style = nudgePayload.htmlNudgeStyle
        val dimensions = getViewDimensions(style, viewCreationMeta)
        sdkInstance.logger.log { getPrimaryContainerDimensionLogMessage(dimensions) }
        // FrameLayout params are used so that gravity can place the nudge. Margins and gravity are
        // set later on this same object, after it has been assigned to the view.
        val layoutParams = FrameLayout.LayoutParams(dimensions.width, dimensions.height)

        relativeLayout.layoutParams = layoutParams

        val htmlAssetsPath = InAppFileManager(context, sdkInstance)
            .getHtmlAssetsPath(payload.campaignId)
        createWebView(relativeLayout, htmlAssetsPath)
        // Margin and gravity mutate the params object the view already holds, so they take effect
        // as long as this happens before the view is laid out.
        setContainerMargin(sdkInstance, layoutParams)
        layoutParams.gravity = getLayoutGravityFromPositionForHtmlNudge(sdkInstance, nudgePayload.position)

        relativeLayout.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

        return relativeLayout
    }

    /**
     * Each style dimension is converted against its matching device dimension: width against width
     * and height against height.
     */
    private fun getViewDimensions(
        style: HtmlNudgeStyle,
        viewCreationMeta: ViewCreationMeta
    ): ViewDimension {
        return ViewDimension(
            transformViewDimension(style.width, viewCreationMeta.deviceDimensions.width),
            transformViewDimension(style.height, viewCreationMeta.deviceDimensions.height)
        )
    }

    /**
     * Any failure, including CouldNotCreateViewException for an unsupported position, is logged at
     * level 1 and swallowed. The params then keep their default zero margins, and the container is
     * still returned.
     */
    private fun setContainerMargin(sdkInstance: SdkInstance, layoutParams: FrameLayout.LayoutParams) {
        try {
            sdkInstance.logger.log { getSetContainerMarginMetaLogMessage() }
            val transformedMargin =
                transformMarginForInAppPosition(nudgePayload.htmlNudgeStyle.margin, nudgePayload.position)
            sdkInstance.logger.log {
                getSpacingLogMessage(transformedMargin)
            }
            layoutParams.setMargins(
                transformedMargin.left,
                transformedMargin.top,
                transformedMargin.right,
                transformedMargin.bottom
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                getSetContainerMarginLogMessage()
            }
        }
    }

    @Throws(CouldNotCreateViewException::class)
    fun transformMarginForInAppPosition(margin: Margin, position: InAppPosition): Spacing {
        val widgetDimensions = viewCreationMeta.deviceDimensions
        val transformedMargin = transformMargin(widgetDimensions, margin)
        sdkInstance.logger.log {
            getTransformMarginLogMessage(position, margin)
        }
        sdkInstance.logger.log { getTransformMarginMetaLogMessage() }
        // Orientation decides where the navigation bar inset goes. In landscape,
        // navigationBarPadding adds it sideways: to the left for TOP and to the right for bottom
        // positions. In portrait, navigationPadding adds it to the bottom of bottom positions. At
        // most one of the two is non-zero.
        val navigationBarPadding = if (isLandscapeMode(context)) {
            viewCreationMeta.navigationBarHeight
        } else {
            0
        }

        val navigationPadding = if (!isLandscapeMode(context)) {
            viewCreationMeta.navigationBarHeight
        } else {
            0
        }

        // Example: a transformed margin of left 10, top 20, right 0 and bottom 30, with a status
        // bar of 24 and a navigation bar of 48. In portrait, TOP gives left 10 and top 44, while
        // BOTTOM gives top 20 and bottom 78. In landscape, TOP gives left 58 and BOTTOM gives
        // right 48 and bottom 30.
        return when (position) {
            InAppPosition.TOP -> Spacing(
                transformedMargin.left + navigationBarPadding,
                transformedMargin.right,
                transformedMargin.top + viewCreationMeta.statusBarHeight,
                transformedMargin.bottom
            )

            InAppPosition.BOTTOM, InAppPosition.BOTTOM_LEFT, InAppPosition.BOTTOM_RIGHT -> Spacing(
                transformedMargin.left,
                transformedMargin.right + navigationBarPadding,
                transformedMargin.top,
                transformedMargin.bottom + navigationPadding
            )

            else -> throw CouldNotCreateViewException("Unsupported InApp position: $position")
        }
    }

    private fun getSetContainerMarginLogMessage() =
        "$tag setContainerMargin(): "
    private fun getSetContainerMarginMetaLogMessage() =
        "$tag setContainerMargin(): ViewCreationMeta : $viewCreationMeta"
    private fun getSpacingLogMessage(spacing: Spacing) =
        "$tag setContainerMargin(): Transformed Margin Spacing : $spacing"
    private fun getTransformMarginMetaLogMessage() =
        "$tag transformMarginForInAppPosition() : widgetBuilderMeta.viewCreationMeta: $viewCreationMeta"
    private fun getTransformMarginLogMessage(
        position: InAppPosition,
        margin: Margin
    ) = "$tag transformMarginForInAppPosition() : Position: $position, Margin: $margin"
    private fun getPrimaryContainerDimensionLogMessage(dimensions: ViewDimension) = "$tag createPrimaryContainer(): Height: ${dimensions.height} - Width: ${dimensions.width}"
    private fun getPrimaryContainerLogMessage() = "$tag createPrimaryContainer(): $viewCreationMeta"

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun o(p0: com.moengage.inapp.internal.engine.HtmlNudgeViewEngine?, p1: com.moengage.inapp.model.enums.InAppPosition?, p2: com.moengage.inapp.internal.model.Margin?): String = "HtmlNudgeViewEngine : $p1, $p2"

        @JvmStatic
        fun n(p0: com.moengage.inapp.internal.engine.HtmlNudgeViewEngine?, p1: com.moengage.core.internal.model.ViewDimension?): String = "HtmlNudgeViewEngine : $p1"

        @JvmStatic
        fun r(p0: com.moengage.inapp.internal.engine.HtmlNudgeViewEngine?, p1: com.moengage.inapp.internal.model.Spacing?): String = "HtmlNudgeViewEngine : $p1"
    }
}
