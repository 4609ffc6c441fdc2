// Stand-in for the engagement SDK's Evaluator (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal;

/**
 * Methods routed through message print every argument after the "Evaluator : " prefix, joined by
 * ", ", and that includes the evaluator. The other methods print only their second argument. When
 * the evaluator is the sole argument, as for A, B or z, they print nothing past the prefix. Those
 * methods therefore give identical text for any evaluator.
 */
public class Evaluator {
    private static String message(Object values) {
        return "Evaluator : " + values;
    }

    public static String a(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return message(p0 + ", " + p1);
    }

    public static String h(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return message(p0 + ", " + p1);
    }

    public static String s(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1, com.moengage.inapp.internal.model.enums.EvaluationStatusCode p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String u(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1, com.moengage.inapp.internal.model.enums.EvaluationStatusCode p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String A(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String B(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String C(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1) {
        return "Evaluator : " + p1;
    }

    public static String D(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String E(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String b(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String c(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1) {
        return "Evaluator : " + p1;
    }

    public static String d(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String e(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String f(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1) {
        return "Evaluator : " + p1;
    }

    public static String g(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1) {
        return "Evaluator : " + p1;
    }

    public static String i(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1) {
        return "Evaluator : " + p1;
    }

    public static String k(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1) {
        return "Evaluator : " + p1;
    }

    public static String l(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String n(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String p(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1) {
        return "Evaluator : " + p1;
    }

    public static String q(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String r(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String v(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1) {
        return "Evaluator : " + p1;
    }

    public static String w(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1) {
        return "Evaluator : " + p1;
    }

    public static String x(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String y(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String z(com.moengage.inapp.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String o(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1, java.lang.String p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String G(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1, com.moengage.inapp.internal.model.meta.CampaignState p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String m(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.CampaignMeta p1, int p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String j(com.moengage.inapp.internal.Evaluator p0, java.lang.String p1) {
        return "Evaluator : " + p1;
    }

    public static String t(com.moengage.inapp.internal.Evaluator p0, java.util.ArrayList p1) {
        return "Evaluator : " + p1;
    }

    public static String F(com.moengage.inapp.internal.Evaluator p0, runtime.RequestCallback p1) {
        return "Evaluator : " + p1;
    }
}
