// Stand-in for the engagement SDK's trigger-evaluator campaign handler: its job that evaluates the campaigns an event starts (t), here the in-app module's triggered campaigns.
package com.moengage.trigger.evaluator.internal;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.InAppInstanceProvider;
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint;

import org.json.JSONObject;

public class CampaignHandler {
    private final Context context;
    private final SdkInstance sdkInstance;

    public CampaignHandler(Context context, SdkInstance sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    public static void t(CampaignHandler handler, String eventName, EvaluationTriggerPoint triggerPoint) {
        handler.sdkInstance.getLogger().log(3, null, () -> "TriggerEvaluator_CampaignHandler evaluate() : " + eventName + " " + triggerPoint);
        InAppInstanceProvider.INSTANCE.getTriggeredInAppHandlerInstance(handler.context, handler.sdkInstance)
                .onEventTracked(eventName, new JSONObject());
    }

    public static String C(CampaignHandler p0, java.util.LinkedHashMap<?, ?> p1) {
        return "CampaignHandler : " + p1;
    }

    public static String d(CampaignHandler p0, java.util.LinkedHashMap<?, ?> p1) {
        return "CampaignHandler : " + p1;
    }

    public static String G(CampaignHandler p0, com.moengage.trigger.evaluator.internal.models.CampaignPathInfo p1) {
        return "CampaignHandler : " + p1;
    }

    public static String k0(CampaignHandler p0, com.moengage.trigger.evaluator.internal.models.CampaignPathInfo p1) {
        return "CampaignHandler : " + p1;
    }

    public static String J(CampaignHandler p0, java.util.List<?> p1) {
        return "CampaignHandler : " + p1;
    }

    public static String c0(CampaignHandler p0, java.util.List<?> p1) {
        return "CampaignHandler : " + p1;
    }

    public static String P(CampaignHandler p0, com.moengage.core.internal.model.Event p1) {
        return "CampaignHandler : " + p1;
    }

    public static String U(CampaignHandler p0, com.moengage.core.internal.model.Event p1) {
        return "CampaignHandler : " + p1;
    }

    public static String f(CampaignHandler p0, com.moengage.core.internal.model.Event p1) {
        return "CampaignHandler : " + p1;
    }

    public static String e(CampaignHandler p0) {
        return "CampaignHandler : " + p0.sdkInstance.getInstanceKey();
    }

    public static String w(CampaignHandler p0) {
        return "CampaignHandler : " + p0.sdkInstance.getInstanceKey();
    }
}
