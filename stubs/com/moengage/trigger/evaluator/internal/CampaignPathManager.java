// Stand-in for the engagement SDK's CampaignPathManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.trigger.evaluator.internal;

public class CampaignPathManager {
    private static String message(Object values) {
        return "CampaignPathManager : " + values;
    }

    public static String N(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, com.moengage.trigger.evaluator.internal.models.EnrichedEvent p1) {
        return message(p0 + ", " + p1);
    }

    public static String W(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, java.util.Set p1) {
        return message(p0 + ", " + p1);
    }

    public static String a(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, org.json.JSONArray p1) {
        return message(p0 + ", " + p1);
    }

    public static String i(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, com.moengage.trigger.evaluator.internal.models.EnrichedEvent p1) {
        return message(p0 + ", " + p1);
    }

    public static String l(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, com.moengage.trigger.evaluator.internal.models.EnrichedEvent p1) {
        return message(p0 + ", " + p1);
    }

    public static String u(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, org.json.JSONArray p1) {
        return message(p0 + ", " + p1);
    }

    public static String w(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, java.util.Set p1) {
        return message(p0 + ", " + p1);
    }

    public static String B(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String C(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String D(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String F(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String G(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, org.json.JSONObject p1) {
        return "CampaignPathManager : " + p1;
    }

    public static String H(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String J(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String K(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String L(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String M(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, org.json.JSONObject p1) {
        return "CampaignPathManager : " + p1;
    }

    public static String O(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, org.json.JSONObject p1) {
        return "CampaignPathManager : " + p1;
    }

    public static String P(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String Q(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String R(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String S(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, org.json.JSONObject p1) {
        return "CampaignPathManager : " + p1;
    }

    public static String T(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String U(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String V(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String X(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String Y(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String Z(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String a0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, org.json.JSONObject p1) {
        return "CampaignPathManager : " + p1;
    }

    public static String b(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String b0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String c(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String c0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String d0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String e(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String e0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String f(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String f0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String g(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String g0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String h(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String h0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String i0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String j0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String k(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String k0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String l0(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String m(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String o(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String p(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String q(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String r(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String s(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String t(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String v(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String x(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String y(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String z(com.moengage.trigger.evaluator.internal.CampaignPathManager p0) {
        return "CampaignPathManager : " + "";
    }

    public static String n(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, common.PathData p1) {
        return message(p0 + ", " + p1);
    }

    public static String I(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, common.PathData p1) {
        return message(p0 + ", " + p1);
    }

    public static String E(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, runtime.RequestCallback p1) {
        return "CampaignPathManager : " + p1;
    }

    public static String d(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, java.util.LinkedHashSet<?> p1) {
        return "CampaignPathManager : " + p1;
    }

    public static String A(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint p1) {
        return "CampaignPathManager : " + p1;
    }
}
