// Stand-in for the engagement SDK's view-engine size helpers: percentages of the screen to pixels.
package com.moengage.inapp.internal.engine.utils

import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.model.Padding
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.internal.model.style.InAppStyle

/** [percentage] of [total] pixels. */
fun transformViewDimension(percentage: Double, total: Int): Int = (percentage * total / 100).toInt()

fun transformMargin(dimensions: ViewDimension, margin: Margin) = Spacing(
    transformViewDimension(margin.left, dimensions.width),
    transformViewDimension(margin.right, dimensions.width),
    transformViewDimension(margin.top, dimensions.height),
    transformViewDimension(margin.bottom, dimensions.height)
)

fun transformPadding(padding: Padding, dimensions: ViewDimension) = Spacing(
    transformViewDimension(padding.left, dimensions.width),
    transformViewDimension(padding.right, dimensions.width),
    transformViewDimension(padding.top, dimensions.height),
    transformViewDimension(padding.bottom, dimensions.height)
)

/** The style's width and height (percent) in pixels; a height of 0 leaves the height to the content. */
fun getViewDimensionsFromPercentage(dimensions: ViewDimension, style: InAppStyle) = ViewDimension(
    transformViewDimension(style.width, dimensions.width),
    if (style.height == 0.0) -2 else transformViewDimension(style.height, dimensions.height)
)

fun getPrimaryContainerStyle(payload: CampaignPayload): ContainerStyle =
    (payload as NativeCampaignPayload).primaryContainerStyle

/** The screen less the status bar, as wide as the container's style asks. */
fun getFullScreenViewDimension(viewCreationMeta: ViewCreationMeta, containerStyle: ContainerStyle) = ViewDimension(
    transformViewDimension(containerStyle.width, viewCreationMeta.deviceDimensions.width),
    viewCreationMeta.deviceDimensions.height - viewCreationMeta.statusBarHeight
)
