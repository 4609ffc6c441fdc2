// Stand-in for the engagement SDK's triggered in-app handler: evaluates the synced campaigns' triggers against a tracked event or attribute and shows the first that matches.
package com.moengage.inapp.internal

import android.content.Context
import com.moengage.condition.evaluator.ConditionEvaluator
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.model.meta.InAppCampaign
import org.json.JSONObject

class TriggeredInAppHandler(private val context: Context, private val sdkInstance: SdkInstance) {
    private val tag = "InApp_TriggeredInAppHandler"

    companion object {
        @JvmStatic
        fun h(p0: com.moengage.inapp.internal.TriggeredInAppHandler?, p1: com.moengage.trigger.evaluator.internal.models.CampaignFailureReason?, p2: Set<*>?): String = "TriggeredInAppHandler : $p1, $p2"

        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun F(p0: com.moengage.inapp.internal.TriggeredInAppHandler?, p1: com.moengage.trigger.evaluator.internal.models.CampaignFailureReason?, p2: Set<*>?): String = "TriggeredInAppHandler : $p1, $p2"

        @JvmStatic
        fun A(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun B(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun C(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun D(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun E(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun a(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun b(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun c(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun d(p0: com.moengage.inapp.internal.TriggeredInAppHandler?, p1: String?): String = "TriggeredInAppHandler : $p1"

        @JvmStatic
        fun e(p0: com.moengage.inapp.internal.TriggeredInAppHandler?, p1: String?): String = "TriggeredInAppHandler : $p1"

        @JvmStatic
        fun f(p0: com.moengage.inapp.internal.TriggeredInAppHandler?, p1: String?): String = "TriggeredInAppHandler : $p1"

        @JvmStatic
        fun g(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun j(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun k(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun l(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun m(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun o(p0: com.moengage.inapp.internal.TriggeredInAppHandler?, p1: String?): String = "TriggeredInAppHandler : $p1"

        @JvmStatic
        fun p(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun q(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun r(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun t(p0: com.moengage.inapp.internal.TriggeredInAppHandler?, p1: String?): String = "TriggeredInAppHandler : $p1"

        @JvmStatic
        fun u(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun v(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun w(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun x(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        @JvmStatic
        fun y(p0: com.moengage.inapp.internal.TriggeredInAppHandler?): String = "TriggeredInAppHandler : "

        // Log messages naming a set of campaign ids (the statics the merged dispatchers call).
        @JvmStatic
        fun s(handler: TriggeredInAppHandler, ids: Set<*>) = "${handler.tag} : $ids"

        @JvmStatic
        fun z(handler: TriggeredInAppHandler, ids: Set<*>) = "${handler.tag} : $ids"

        @JvmStatic
        fun n(p0: com.moengage.inapp.internal.TriggeredInAppHandler?, p1: com.moengage.core.internal.model.Event?): String = "TriggeredInAppHandler : $p1"

        @JvmStatic
        fun i(p0: com.moengage.inapp.internal.TriggeredInAppHandler?, p1: Map<*, *>?): String = "TriggeredInAppHandler : $p1"
    }

    fun onMetaSyncCompleted() {
        val campaigns = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance).liveCampaigns
        sdkInstance.logger.log(3) { "$tag onMetaSyncCompleted() : ${campaigns.size} live campaigns" }
    }

    fun onEventTracked(eventName: String, attributes: JSONObject) =
        evaluate("event $eventName", attributes) { it.optString("event_name") == eventName }

    fun onUserAttributeTracked(name: String, value: Any?) =
        evaluate("attribute $name", JSONObject().put(name, value)) { it.optString("attribute_name") == name }

    /** Shows the first live campaign whose trigger names [what] and whose condition holds for [attributes]. */
    private fun evaluate(what: String, attributes: JSONObject, names: (JSONObject) -> Boolean) {
        val campaigns = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance).liveCampaigns
            .filter { names(it.campaignMeta.trigger) }
        val match = campaigns.firstOrNull { isSatisfied(it, attributes) }
        if (match == null) {
            sdkInstance.logger.log(3) { "$tag evaluate() : no campaign for $what" }
            return
        }
        sdkInstance.logger.log(3) { "$tag evaluate() : ${match.campaignMeta.campaignId} matches $what" }
        InAppInstanceProvider.getViewHandler(sdkInstance).show(match)
    }

    private fun isSatisfied(campaign: InAppCampaign, attributes: JSONObject): Boolean {
        val condition = campaign.campaignMeta.trigger.optJSONObject("condition") ?: JSONObject()
        return try {
            ConditionEvaluator(condition, attributes).evaluate().also { satisfied ->
                if (!satisfied) {
                    sdkInstance.logger.log(3) { "$tag isSatisfied() : ${campaign.campaignMeta.campaignId} filter not satisfied by $attributes" }
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag isSatisfied() : ${campaign.campaignMeta.campaignId} has a condition that can't be evaluated" }
            false
        }
    }
}
