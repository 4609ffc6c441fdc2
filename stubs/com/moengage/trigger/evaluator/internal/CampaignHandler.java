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

    public static String A(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String B(com.moengage.trigger.evaluator.internal.CampaignHandler p0, String p1) {
        return "CampaignHandler : " + p1;
    }

    public static String D(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String F(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String H(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String I(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String M(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String O(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String Q(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String R(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String V(com.moengage.trigger.evaluator.internal.CampaignHandler p0, String p1) {
        return "CampaignHandler : " + p1;
    }

    public static String W(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String X(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String Y(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String Z(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String a(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String a0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String b(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String b0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String c(com.moengage.trigger.evaluator.internal.CampaignHandler p0, String p1) {
        return "CampaignHandler : " + p1;
    }

    public static String d0(com.moengage.trigger.evaluator.internal.CampaignHandler p0, String p1) {
        return "CampaignHandler : " + p1;
    }

    public static String e0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String f0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String g(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String g0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String h(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String h0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String i(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String i0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String j(com.moengage.trigger.evaluator.internal.CampaignHandler p0, String p1) {
        return "CampaignHandler : " + p1;
    }

    public static String j0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String k(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String l(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String l0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String m0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String n(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String n0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String o(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String o0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String p(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String p0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String q0(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String s(com.moengage.trigger.evaluator.internal.CampaignHandler p0, String p1) {
        return "CampaignHandler : " + p1;
    }

    public static String u(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String v(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String x(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String y(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String z(com.moengage.trigger.evaluator.internal.CampaignHandler p0) {
        return "CampaignHandler : " + "";
    }

    public static String L(com.moengage.trigger.evaluator.internal.CampaignHandler p0, com.moengage.trigger.evaluator.internal.models.EnrichedEvent p1) {
        return "CampaignHandler : " + p1;
    }

    public static String S(com.moengage.trigger.evaluator.internal.CampaignHandler p0, java.util.List<?> p1) {
        return "CampaignHandler : " + p1;
    }

    public static String r(com.moengage.trigger.evaluator.internal.CampaignHandler p0, java.util.Set<?> p1) {
        return "CampaignHandler : " + p1;
    }

    public static String N(com.moengage.trigger.evaluator.internal.CampaignHandler p0, java.util.ArrayList<?> p1) {
        return "CampaignHandler : " + p1;
    }
}
