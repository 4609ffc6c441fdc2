// Stand-in for the engagement SDK's campaign payloads: the common fields, HTML, HTML-nudge and native (widget) payloads.
package com.moengage.inapp.internal.model

import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.internal.model.style.HtmlNudgeStyle
import com.moengage.inapp.model.enums.InAppPosition

open class CampaignPayload(
    val campaignId: String,
    val campaignName: String,
    /** POP_UP, FULL_SCREEN or NON_INTRUSIVE. */
    val templateType: String,
    val position: InAppPosition,
    /** HTML, HTML_NUDGE, NATIVE or IMAGE_NUDGE. */
    val campaignType: String
)

open class HtmlCampaignPayload(
    campaignId: String,
    campaignName: String,
    templateType: String,
    position: InAppPosition,
    campaignType: String,
    val htmlPayload: String
) : CampaignPayload(campaignId, campaignName, templateType, position, campaignType)

class HtmlNudgeCampaignPayload(
    campaignId: String,
    campaignName: String,
    position: InAppPosition,
    htmlPayload: String,
    val containerId: Int,
    val htmlNudgeStyle: HtmlNudgeStyle
) : HtmlCampaignPayload(campaignId, campaignName, "NON_INTRUSIVE", position, "HTML_NUDGE", htmlPayload)

class NativeCampaignPayload(
    campaignId: String,
    campaignName: String,
    templateType: String,
    position: InAppPosition,
    campaignType: String,
    val primaryContainerStyle: ContainerStyle,
    val widgets: List<InAppWidget>
) : CampaignPayload(campaignId, campaignName, templateType, position, campaignType)
