// Stand-in for the engagement SDK's PushToInAppHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal;

public class PushToInAppHandler {
    private static String message(Object values) {
        return "PushToInAppHandler : " + values;
    }

    public static String f(com.moengage.inapp.internal.PushToInAppHandler p0, com.moengage.inapp.internal.model.testinapp.TestInAppCampaignData p1) {
        return message(p0 + ", " + p1);
    }

    public static String h(com.moengage.inapp.internal.PushToInAppHandler p0, com.moengage.inapp.internal.model.testinapp.TestInAppCampaignData p1) {
        return message(p0 + ", " + p1);
    }

    public static String a(com.moengage.inapp.internal.PushToInAppHandler p0) {
        return "PushToInAppHandler : " + "";
    }

    public static String c(com.moengage.inapp.internal.PushToInAppHandler p0) {
        return "PushToInAppHandler : " + "";
    }

    public static String d(com.moengage.inapp.internal.PushToInAppHandler p0) {
        return "PushToInAppHandler : " + "";
    }

    public static String e(com.moengage.inapp.internal.PushToInAppHandler p0) {
        return "PushToInAppHandler : " + "";
    }

    public static String g() {
        return "PushToInAppHandler : " + "";
    }

    public static String b(android.content.Context p0, com.moengage.inapp.internal.PushToInAppHandler p1, com.moengage.inapp.internal.model.testinapp.TestInAppCampaignData p2) {
        return "PushToInAppHandler : " + p2;
    }
}
