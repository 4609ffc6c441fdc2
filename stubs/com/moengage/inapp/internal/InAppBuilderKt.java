// Stand-in for the engagement SDK's InAppBuilderKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal;

/**
 * Methods with two, four or five parameters print every argument after the "InAppBuilderKt : "
 * prefix, joined by ", ". Each three-parameter method prints only its third argument, so the
 * context and SDK instance it receives leave no trace in the text. e and q, for example, share a
 * signature and give identical strings for identical input.
 */
public class InAppBuilderKt {
    private static String message(Object values) {
        return "InAppBuilderKt : " + values;
    }

    public static String e(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1, com.moengage.inapp.internal.model.enums.StateUpdateType p2, String p3) {
        return message(p0 + ", " + p1 + ", " + p2 + ", " + p3);
    }

    public static String q(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1, com.moengage.inapp.internal.model.enums.StateUpdateType p2, String p3) {
        return message(p0 + ", " + p1 + ", " + p2 + ", " + p3);
    }

    public static String d(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1, com.moengage.inapp.internal.model.meta.InAppCampaign p2, com.moengage.inapp.internal.model.CampaignPayload p3, com.moengage.inapp.listeners.SelfHandledAvailableListener p4) {
        return message(p0 + ", " + p1 + ", " + p2 + ", " + p3 + ", " + p4);
    }

    public static String c(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1) {
        return "InAppBuilderKt : " + p0 + ", " + p1;
    }

    public static String h(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1) {
        return "InAppBuilderKt : " + p0 + ", " + p1;
    }

    public static String i(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1) {
        return "InAppBuilderKt : " + p0 + ", " + p1;
    }

    public static String n(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1) {
        return "InAppBuilderKt : " + p0 + ", " + p1;
    }

    public static String o(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1) {
        return "InAppBuilderKt : " + p0 + ", " + p1;
    }

    public static String j(com.moengage.core.internal.model.SdkInstance p0, android.content.Context p1, com.moengage.inapp.internal.model.testinapp.TestInAppCampaignData p2, json.serializers.TaskOptions p3) {
        return message(p0 + ", " + p1 + ", " + p2 + ", " + p3);
    }

    public static String a(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1, String p2) {
        return "InAppBuilderKt : " + p2;
    }

    public static String m(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1, com.moengage.inapp.internal.model.meta.InAppCampaign p2) {
        return "InAppBuilderKt : " + p2;
    }

    public static String p(android.app.Activity p0, com.moengage.core.internal.model.SdkInstance p1, com.moengage.inapp.internal.model.configmeta.InAppConfigMeta p2) {
        return "InAppBuilderKt : " + p2;
    }

    public static String f(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1, com.moengage.inapp.model.enums.InAppPosition p2) {
        return "InAppBuilderKt : " + p2;
    }

    public static String g(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1, com.moengage.inapp.listeners.SelfHandledCampaignsAvailableListener p2) {
        return "InAppBuilderKt : " + p2;
    }

    public static String l(com.moengage.core.internal.model.SdkInstance p0, android.content.Context p1, com.moengage.inapp.internal.model.enums.SessionTerminationMeta p2) {
        return "InAppBuilderKt : " + p2;
    }

    public static String k(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1, com.moengage.inapp.listeners.SelfHandledAvailableListener p2) {
        return "InAppBuilderKt : " + p2;
    }
}
