// Stand-in for the engagement SDK's in-app repository: syncs campaign meta with the engagement server and keeps the live campaigns.
package com.moengage.inapp.internal.repository

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.exception.NetworkRequestFailedException
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.JsonObjectBuilder
import com.moengage.core.internal.utils.currentSeconds
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.internal.model.InAppComponent
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.model.Padding
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.ViewAlignment
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.meta.CampaignMeta
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.internal.model.style.Border
import com.moengage.inapp.internal.model.style.ButtonStyle
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.internal.model.style.Font
import com.moengage.inapp.internal.model.style.HtmlNudgeStyle
import com.moengage.inapp.internal.model.style.ImageStyle
import com.moengage.inapp.internal.model.style.TextStyle
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta
import com.moengage.inapp.model.actions.Action
import com.moengage.inapp.model.enums.ActionType
import com.moengage.inapp.model.enums.InAppPosition
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

class InAppRepository(private val context: Context, private val sdkInstance: SdkInstance) {
    private val tag = "InApp_InAppRepository"
    private var campaigns: List<InAppCampaign> = emptyList()
    private var lastSyncTime = 0L
    private var apiSyncInterval = 900L

    /** The campaigns that the last sync brought and that have not expired. */
    @Volatile
    var liveCampaigns: List<InAppCampaign> = emptyList()
        private set

    /**
     * Always null in this stub, so callers never see a test campaign; the SDK's repository returns
     * the test in-app meta it has stored, when one is set.
     */
    fun getTestInAppMetaData(): TestInAppMeta? = null

    fun getLastSyncTime(): Long = lastSyncTime

    fun getApiSyncInterval(): Long = apiSyncInterval

    @Throws(NetworkRequestFailedException::class)
    fun fetchInAppCampaignMeta(
        deviceType: String,
        isNotificationEnabled: Boolean,
        inSessionAttributes: JsonObject,
        identifiers: JsonObject,
        testInAppMeta: TestInAppMeta?
    ) {
        val core = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        val body = JsonObjectBuilder()
            .putString("device_type", deviceType)
            .putString("push_opt_in_status", isNotificationEnabled.toString())
            .putJsonObject("in_session_attributes", inSessionAttributes)
            .putJsonObject("identifiers", identifiers)
            .putJsonObject("query_params", JsonObject(mapOf("unique_id" to JsonPrimitive(core.getDeviceUniqueId()))))
            .build()
        val response = core.send("v3/campaigns/inapp/live/${sdkInstance.initConfig.appId}", body)
        if (!response.isSuccess) throw NetworkRequestFailedException("Meta sync failed: ${response.code}")
        val answer = core.parse(response)
        apiSyncInterval = answer.optLong("sync_interval", apiSyncInterval)
        val list = answer.optJSONArray("campaigns")
        campaigns = (0 until (list?.length() ?: 0)).map { parseCampaign(list!!.getJSONObject(it)) }
        lastSyncTime = currentSeconds()
        sdkInstance.logger.log(3) { "$tag fetchInAppCampaignMeta() : synced ${campaigns.map { it.campaignMeta.campaignId }}" }
    }

    fun deleteExpiredCampaigns() {
        val now = currentSeconds()
        campaigns = campaigns.filter { it.campaignMeta.expiry > now }
    }

    fun updateCache() {
        liveCampaigns = campaigns
    }

    private fun parseCampaign(json: JSONObject): InAppCampaign {
        val id = json.getString("campaign_id")
        val name = json.optString("campaign_name", id)
        val meta = CampaignMeta(id, name, json.optLong("expiry_time", Long.MAX_VALUE), json.optJSONObject("trigger") ?: JSONObject())
        val position = InAppPosition.valueOf(json.optString("position", "ANY"))
        val templateType = json.optString("template_type", "POP_UP")
        val type = json.getString("type")
        val payload: CampaignPayload = when (type) {
            "HTML" -> HtmlCampaignPayload(id, name, templateType, position, type, json.getString("html"))
            "HTML_NUDGE" -> {
                val style = json.getJSONObject("nudge_style")
                HtmlNudgeCampaignPayload(
                    id, name, position, json.getString("html"), json.optInt("container_id", 20002),
                    HtmlNudgeStyle(style.getDouble("width"), style.getDouble("height"), margin(style.optJSONObject("margin")))
                )
            }
            else -> NativeCampaignPayload(id, name, templateType, position, type, container(json.getJSONObject("container")), widgets(json))
        }
        return InAppCampaign(meta, payload)
    }

    private fun container(json: JSONObject) = ContainerStyle(
        json.optDouble("height", 0.0), json.getDouble("width"), margin(json.optJSONObject("margin")), padding(json.optJSONObject("padding")),
        json.optString("background_color", "#FFFFFF"),
        json.optString("display_size", "").takeIf { it.isNotEmpty() }?.let { DisplaySize.valueOf(it) }
    )

    private fun widgets(json: JSONObject): List<InAppWidget> {
        val list = json.optJSONArray("widgets") ?: return emptyList()
        return (0 until list.length()).map { index ->
            val widget = list.getJSONObject(index)
            val viewType = ViewType.valueOf(widget.getString("type"))
            val height = widget.optDouble("height", 0.0)
            val width = widget.optDouble("width", 80.0)
            val margin = margin(widget.optJSONObject("margin"))
            val padding = padding(widget.optJSONObject("padding"))
            val font = Font(widget.optString("font_name", ""), widget.optDouble("font_size", 14.0).toFloat(), widget.optString("font_color", "#000000"))
            val style = when (viewType) {
                ViewType.BUTTON, ViewType.CLOSE_BUTTON -> ButtonStyle(
                    height, width, margin, padding, font, widget.optString("background_color", "#FFFFFF"),
                    widget.optJSONObject("border")?.let { Border(it.optString("color", "#000000"), it.optDouble("radius", 0.0), it.optDouble("width", 0.0)) },
                    widget.optDouble("min_height", 0.0), ViewAlignment.valueOf(widget.optString("text_alignment", "CENTER")), null
                )
                ViewType.IMAGE -> ImageStyle(height, width, margin, padding, null)
                else -> TextStyle(height, width, margin, padding, font)
            }
            val actions = widget.optJSONArray("actions")
            InAppWidget(
                widget.getInt("id"), viewType, InAppComponent(widget.optString("content", ""), style),
                (0 until (actions?.length() ?: 0)).map { action(actions!!.getString(it)) }, null
            )
        }
    }

    private fun action(name: String): Action {
        val type = ActionType.valueOf(name)
        return if (type == ActionType.DISMISS) DismissAction(type) else Action(type)
    }

    private fun margin(json: JSONObject?) = Margin(
        json?.optDouble("left", 0.0) ?: 0.0, json?.optDouble("right", 0.0) ?: 0.0,
        json?.optDouble("top", 0.0) ?: 0.0, json?.optDouble("bottom", 0.0) ?: 0.0
    )

    private fun padding(json: JSONObject?) = Padding(
        json?.optDouble("left", 0.0) ?: 0.0, json?.optDouble("right", 0.0) ?: 0.0,
        json?.optDouble("top", 0.0) ?: 0.0, json?.optDouble("bottom", 0.0) ?: 0.0
    )

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun o(p0: com.moengage.inapp.internal.repository.InAppRepository?, p1: String?, p2: String?): String = "InAppRepository : $p1, $p2"

        @JvmStatic
        fun K(p0: com.moengage.inapp.internal.repository.InAppRepository?, p1: Boolean): String = "InAppRepository : $p1"
    }
}
