// Stand-in for the engagement SDK's synced campaign: its meta (id, name, expiry, trigger) and payload.
package com.moengage.inapp.internal.model.meta

import com.moengage.inapp.internal.model.CampaignPayload
import org.json.JSONObject

class CampaignMeta(val campaignId: String, val campaignName: String, val expiry: Long, val trigger: JSONObject)

class InAppCampaign(val campaignMeta: CampaignMeta, val payload: CampaignPayload) {
    override fun toString() = "InAppCampaign(${campaignMeta.campaignId})"
}
