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
}
