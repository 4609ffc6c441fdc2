// Stand-in for the engagement SDK's InAppController (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal;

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
}
