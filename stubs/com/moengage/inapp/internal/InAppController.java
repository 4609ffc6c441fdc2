// Stand-in for the engagement SDK's InAppController (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal;

/**
 * Methods routed through message print every argument after the "InAppController : " prefix,
 * joined by ", ", and include the controller wherever it is passed. L takes no controller at all.
 * Methods whose only parameter is the controller, and O with no parameters, return just the
 * prefix, so their text never varies. The remaining two- and three-parameter methods each print a
 * single argument: the context for F0, T, U and c0, the listener for j, the position for j1, and
 * the second argument for the rest.
 */
public class InAppController {
    private static String message(Object values) {
        return "InAppController : " + values;
    }

    public static String D0(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.DelayedInAppData p1) {
        return message(p0 + ", " + p1);
    }

    public static String H(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.model.enums.InAppPosition p1) {
        return message(p0 + ", " + p1);
    }

    public static String I(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.DelayedInAppData p1) {
        return message(p0 + ", " + p1);
    }

    public static String K0(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.model.enums.InAppPosition p1) {
        return message(p0 + ", " + p1);
    }

    public static String N(com.moengage.inapp.internal.InAppController p0, android.content.Context p1) {
        return message(p0 + ", " + p1);
    }

    public static String P0(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.CampaignPayload p1) {
        return message(p0 + ", " + p1);
    }

    public static String U0(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.testinapp.TestInAppMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String X(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.CampaignPayload p1) {
        return message(p0 + ", " + p1);
    }

    public static String Y(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.testinapp.TestInAppMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String Z(com.moengage.inapp.internal.InAppController p0, android.content.Context p1) {
        return message(p0 + ", " + p1);
    }

    public static String a0(com.moengage.inapp.internal.InAppController p0, com.moengage.core.internal.notifier.state.UserStateData p1) {
        return message(p0 + ", " + p1);
    }

    public static String b(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.testinapp.TestInAppMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String g(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.CampaignPayload p1) {
        return message(p0 + ", " + p1);
    }

    public static String i(com.moengage.inapp.internal.InAppController p0, android.content.Context p1) {
        return message(p0 + ", " + p1);
    }

    public static String i1(com.moengage.inapp.internal.InAppController p0, com.moengage.core.internal.notifier.state.UserStateData p1) {
        return message(p0 + ", " + p1);
    }

    public static String A(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String A0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String B(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String B0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String C(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String C0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String D(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String E(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String E0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String F(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String F0(com.moengage.inapp.internal.InAppController p0, android.content.Context p1) {
        return "InAppController : " + p1;
    }

    public static String G(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String G0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String H0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String I0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String J(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String J0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String K(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String L0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String M0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String N0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String O() {
        return "InAppController : " + "";
    }

    public static String P(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String Q(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String Q0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String R(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String R0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String S(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String T(com.moengage.inapp.internal.InAppController p0, android.content.Context p1) {
        return "InAppController : " + p1;
    }

    public static String T0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String U(com.moengage.inapp.internal.InAppController p0, android.content.Context p1) {
        return "InAppController : " + p1;
    }

    public static String V(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String V0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String W(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String W0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String X0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String Z0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String a(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String a1(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String b1(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String c(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String c0(com.moengage.inapp.internal.InAppController p0, android.content.Context p1) {
        return "InAppController : " + p1;
    }

    public static String c1(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String d(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String d0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String d1(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String e(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String e0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String e1(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String f(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String f1(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String h(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String h0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String h1(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String i0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String k(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String k0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String k1(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String l(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String l0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String l1(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String m(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String m0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String n(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String n0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String o(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String o0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String p(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String p0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String q(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String r(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String s(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String s0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String t(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String t0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String u(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String u0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String v(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String v0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String w(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String w0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String x(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String x0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String y(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String y0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String z0(com.moengage.inapp.internal.InAppController p0) {
        return "InAppController : " + "";
    }

    public static String f0(com.moengage.inapp.internal.InAppController p0, boolean p1) {
        return message(p0 + ", " + p1);
    }

    public static String O0(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.CampaignPayload p1, com.moengage.inapp.internal.model.meta.InAppCampaign p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String z(com.moengage.inapp.internal.InAppController p0, android.content.Context p1, com.moengage.inapp.internal.model.meta.InAppCampaign p2, com.moengage.inapp.internal.model.CampaignPayload p3, com.moengage.inapp.listeners.SelfHandledAvailableListener p4) {
        return message(p0 + ", " + p1 + ", " + p2 + ", " + p3 + ", " + p4);
    }

    public static String b0(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.configmeta.InAppConfigMeta p1, com.moengage.inapp.internal.model.enums.LifecycleType p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String L(com.moengage.inapp.internal.model.enums.LifecycleType p0, com.moengage.inapp.listeners.InAppLifeCycleListener p1, com.moengage.inapp.model.InAppData p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String Y0(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.enums.SessionTerminationMeta p1) {
        return "InAppController : " + p1;
    }

    public static String g0(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.model.InAppData p1) {
        return "InAppController : " + p1;
    }

    public static String j0(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return "InAppController : " + p1;
    }

    public static String M(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.internal.model.configmeta.InAppConfigMeta p1) {
        return "InAppController : " + p1;
    }

    public static String r0(com.moengage.inapp.internal.InAppController p0, java.util.Set p1) {
        return "InAppController : " + p1;
    }

    public static String q0(com.moengage.inapp.internal.InAppController p0, java.util.Map p1) {
        return "InAppController : " + p1;
    }

    public static String S0(com.moengage.inapp.internal.InAppController p0, com.moengage.inapp.model.SelfHandledCampaignData p1) {
        return "InAppController : " + p1;
    }

    public static String j(android.content.Context p0, com.moengage.inapp.internal.InAppController p1, com.moengage.inapp.listeners.SelfHandledCampaignsAvailableListener p2) {
        return "InAppController : " + p2;
    }

    public static String j1(com.moengage.inapp.internal.InAppController p0, android.content.Context p1, com.moengage.inapp.model.enums.InAppPosition p2) {
        return "InAppController : " + p2;
    }
}
