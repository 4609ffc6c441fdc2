/*
 * Lays out the outer container of a nudge-style in-app message. It picks the container's width and
 * height mode, anchors it by gravity to the campaign position, and sets margins that keep it clear
 * of the status bar or navigation bar. setPrimaryContainerDimensions drives the work and calls
 * transformMarginForInAppPosition to turn the payload margin into pixel spacing, adding the
 * system-bar inset for top or bottom positions. Both read the shared WidgetBuilderMeta for device
 * dimensions, bar heights, payload and logger. A position outside the top and bottom cases makes
 * the margin step throw before the container's layout parameters are replaced.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.utils.getFullScreenViewDimension
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.model.enums.InAppPosition

/**
 * Holds no state beyond the metadata passed in, which every method reads; being open, it can be
 * subclassed.
 */
internal open class NudgeBuilder(
    val widgetBuilderMeta: WidgetBuilderMeta,
) {

    private val tag = "InApp_9.3.0_NudgeBuilder"

    /**
     * Builds FrameLayout parameters for the container and assigns them only as its last step. For
     * FULLSCREEN, the passed campaignDimensions is overwritten in place with the full-screen size,
     * so the caller sees the new width and height afterwards. Height is MATCH_PARENT for
     * FULLSCREEN and WRAP_CONTENT for every other size, while width always comes from
     * campaignDimensions.
     */
    fun setPrimaryContainerDimensions(
        containerLayout: RelativeLayout,
        containerStyle: ContainerStyle,
        campaignDimensions: ViewDimension
    ) {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag setPrimaryContainerDimensions() : will set primary container dimensions for nudges."
        }
        val containerLayoutParams: FrameLayout.LayoutParams
        if (containerStyle.displaySize == DisplaySize.FULLSCREEN) {
            val fullScreenDimension = getFullScreenViewDimension(
                widgetBuilderMeta.viewCreationMeta,
                containerStyle
            )
            widgetBuilderMeta.sdkInstance.logger.log {
                "$tag setPrimaryContainerDimensions() : fullScreen dimension: $fullScreenDimension"
            }
            campaignDimensions.width = fullScreenDimension.width
            campaignDimensions.height = fullScreenDimension.height
            containerLayoutParams = LayoutParams(campaignDimensions.width, LayoutParams.MATCH_PARENT)
        } else {
            containerLayoutParams =
                LayoutParams(campaignDimensions.width, LayoutParams.WRAP_CONTENT)
        }
        // Computed before gravity is set, so an unsupported position throws
        // CouldNotCreateViewException and containerLayout keeps its previous layout parameters.
        val spacing: Spacing =
            transformMarginForInAppPosition(containerStyle.margin, widgetBuilderMeta.payload.position)
        setLayoutGravity(
            widgetBuilderMeta.sdkInstance,
            containerLayoutParams,
            widgetBuilderMeta.payload.position
        )
        // FULLSCREEN and MINIMISED add the status bar height to the top margin again here; e.g. a
        // spacing top of 10 px with a 24 px status bar gives a 34 px top margin, while other sizes
        // keep 10 px.
        when (containerStyle.displaySize) {
            DisplaySize.FULLSCREEN -> {
                // Keeps whatever gravity setLayoutGravity chose and adds TOP, so the full-screen
                // container and its top margin are measured from the top edge.
                containerLayoutParams.gravity = containerLayoutParams.gravity or Gravity.TOP
                containerLayoutParams.setMargins(
                    spacing.left,
                    spacing.top + widgetBuilderMeta.viewCreationMeta.statusBarHeight,
                    spacing.right,
                    spacing.bottom
                )
            }

            DisplaySize.MINIMISED -> {
                containerLayoutParams.setMargins(
                    spacing.left,
                    spacing.top + widgetBuilderMeta.viewCreationMeta.statusBarHeight,
                    spacing.right,
                    spacing.bottom
                )
            }

            else -> {
                containerLayoutParams.setMargins(
                    spacing.left,
                    spacing.top,
                    spacing.right,
                    spacing.bottom
                )
            }
        }
        containerLayout.layoutParams = containerLayoutParams
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag setPrimaryContainerDimensions() : "
        }
    }

    /**
     * Converts the style margin to pixels against the device dimensions, then returns a new
     * Spacing. The status bar height is added for TOP, and the navigation bar height is added for
     * the three bottom positions, so the nudge does not sit under that bar; e.g. a 16 px margin
     * plus a 48 px navigation bar gives 64 px. Any other position throws
     * CouldNotCreateViewException.
     */
    fun transformMarginForInAppPosition(
        margin: Margin,
        position: InAppPosition
    ): Spacing {
        val spacing = transformMargin(widgetBuilderMeta.viewCreationMeta.deviceDimensions, margin)
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag transformMarginForInAppPosition() : Position: $position"
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag transformMarginForInAppPosition() : widgetBuilderMeta" +
                    ".viewCreationMeta: ${widgetBuilderMeta.viewCreationMeta}"
        }

        return when (position) {
            InAppPosition.TOP -> {
                Spacing(
                    spacing.left,
                    spacing.right,
                    spacing.top + widgetBuilderMeta.viewCreationMeta.statusBarHeight,
                    spacing.bottom
                )
            }

            InAppPosition.BOTTOM, InAppPosition.BOTTOM_RIGHT, InAppPosition.BOTTOM_LEFT -> {
                Spacing(
                    spacing.left,
                    spacing.right,
                    spacing.top,
                    spacing.bottom + widgetBuilderMeta.viewCreationMeta.navigationBarHeight
                )
            }

            else -> throw CouldNotCreateViewException("Unsupported InApp position: $position")
        }
    }

    /**
     * Each function returns the label followed by its second argument when it has one. The
     * NudgeBuilder argument is never read, and a null second argument prints as "null".
     */
    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun e(p0: com.moengage.inapp.internal.engine.builder.nudges.NudgeBuilder?, p1: com.moengage.inapp.model.enums.InAppPosition?): String = "NudgeBuilder : $p1"

        @JvmStatic
        fun d(p0: com.moengage.inapp.internal.engine.builder.nudges.NudgeBuilder?, p1: com.moengage.core.internal.model.ViewDimension?): String = "NudgeBuilder : $p1"

        @JvmStatic
        fun a(p0: com.moengage.inapp.internal.engine.builder.nudges.NudgeBuilder?): String = "NudgeBuilder : "

        @JvmStatic
        fun b(p0: com.moengage.inapp.internal.engine.builder.nudges.NudgeBuilder?): String = "NudgeBuilder : "

        @JvmStatic
        fun c(p0: com.moengage.inapp.internal.engine.builder.nudges.NudgeBuilder?): String = "NudgeBuilder : "
    }
}
