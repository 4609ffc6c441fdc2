// Stand-in for the engagement SDK's ConfigurationChangeHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal;

/**
 * Each method builds a log line from the fixed "ConfigurationChangeHandler : " prefix and its
 * arguments, joined with ", ". A null argument shows as "null" through Java string concatenation.
 * The methods whose only parameter is the handler ignore it and return just the prefix. m prints
 * only its payload.
 */
public class ConfigurationChangeHandler {
    private static String message(Object values) {
        return "ConfigurationChangeHandler : " + values;
    }

    public static String d(com.moengage.inapp.internal.ConfigurationChangeHandler p0, com.moengage.inapp.internal.model.configmeta.InAppConfigMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String f(com.moengage.inapp.internal.ConfigurationChangeHandler p0, boolean p1) {
        return message(p0 + ", " + p1);
    }

    public static String g(com.moengage.inapp.internal.ConfigurationChangeHandler p0, boolean p1) {
        return message(p0 + ", " + p1);
    }

    public static String h(com.moengage.inapp.internal.ConfigurationChangeHandler p0, com.moengage.inapp.internal.model.configmeta.InAppConfigMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String n(com.moengage.inapp.internal.ConfigurationChangeHandler p0, com.moengage.inapp.internal.model.configmeta.InAppConfigMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String a(com.moengage.inapp.internal.ConfigurationChangeHandler p0) {
        return "ConfigurationChangeHandler : " + "";
    }

    public static String b(com.moengage.inapp.internal.ConfigurationChangeHandler p0) {
        return "ConfigurationChangeHandler : " + "";
    }

    public static String c(com.moengage.inapp.internal.ConfigurationChangeHandler p0) {
        return "ConfigurationChangeHandler : " + "";
    }

    public static String e(com.moengage.inapp.internal.ConfigurationChangeHandler p0) {
        return "ConfigurationChangeHandler : " + "";
    }

    public static String i(com.moengage.inapp.internal.ConfigurationChangeHandler p0) {
        return "ConfigurationChangeHandler : " + "";
    }

    public static String j(com.moengage.inapp.internal.ConfigurationChangeHandler p0) {
        return "ConfigurationChangeHandler : " + "";
    }

    public static String l(com.moengage.inapp.internal.ConfigurationChangeHandler p0) {
        return "ConfigurationChangeHandler : " + "";
    }

    public static String o(com.moengage.inapp.internal.ConfigurationChangeHandler p0) {
        return "ConfigurationChangeHandler : " + "";
    }

    public static String p(com.moengage.inapp.internal.ConfigurationChangeHandler p0) {
        return "ConfigurationChangeHandler : " + "";
    }

    public static String k(android.app.Activity p0, com.moengage.core.internal.model.SdkInstance p1, com.moengage.inapp.internal.model.configmeta.InAppConfigMeta p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String m(com.moengage.inapp.internal.ConfigurationChangeHandler p0, com.moengage.inapp.internal.model.CampaignPayload p1) {
        return "ConfigurationChangeHandler : " + p1;
    }
}
