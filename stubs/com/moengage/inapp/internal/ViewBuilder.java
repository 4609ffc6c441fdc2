// Stand-in for the engagement SDK's ViewBuilder (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal;

public class ViewBuilder {

    public static String B(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String C(com.moengage.inapp.internal.ViewBuilder p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return "ViewBuilder : " + p1;
    }

    public static String D(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String E(com.moengage.inapp.internal.ViewBuilder p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return "ViewBuilder : " + p1;
    }

    public static String F(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String G(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String H(com.moengage.inapp.internal.ViewBuilder p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return "ViewBuilder : " + p1;
    }

    public static String J(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String K(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String L(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String M(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String N(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String O(com.moengage.inapp.internal.ViewBuilder p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return "ViewBuilder : " + p1;
    }

    public static String P(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String Q(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String R(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String S(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String T(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String U(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String V(com.moengage.inapp.internal.ViewBuilder p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return "ViewBuilder : " + p1;
    }

    public static String W(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String Y(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String Z(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String a(com.moengage.inapp.internal.ViewBuilder p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return "ViewBuilder : " + p1;
    }

    public static String b(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String c(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String d(com.moengage.inapp.internal.ViewBuilder p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return "ViewBuilder : " + p1;
    }

    public static String e(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String f(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String h(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String i(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String k(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String l(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String o(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String p(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String q(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String r(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String s(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String v(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String w(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String x(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String z(com.moengage.inapp.internal.ViewBuilder p0) {
        return "ViewBuilder : " + "";
    }

    public static String g(com.moengage.inapp.internal.model.CampaignPayload p0) {
        return "ViewBuilder : " + p0;
    }

    public static String j(com.moengage.inapp.internal.model.CampaignPayload p0) {
        return "ViewBuilder : " + p0;
    }

    public static String m(com.moengage.inapp.internal.model.CampaignPayload p0) {
        return "ViewBuilder : " + p0;
    }

    public static String n(com.moengage.inapp.internal.model.CampaignPayload p0) {
        return "ViewBuilder : " + p0;
    }

    public static String X(com.moengage.inapp.internal.ViewBuilder p0, com.moengage.inapp.internal.model.CampaignsPayload p1) {
        return "ViewBuilder : " + p1;
    }

    public static String u(com.moengage.inapp.internal.ViewBuilder p0, java.util.List p1) {
        return "ViewBuilder : " + p1;
    }

    public static String I(com.moengage.inapp.internal.ViewBuilder p0, java.util.Map p1) {
        return "ViewBuilder : " + p1;
    }

    public static String y(com.moengage.inapp.internal.ViewBuilder p0, runtime.RequestCallback p1) {
        return "ViewBuilder : " + p1;
    }

    public static String t(com.moengage.inapp.internal.ViewBuilder p0, com.moengage.inapp.internal.model.CampaignPayload p1) {
        return "ViewBuilder : " + p1;
    }
}
