// Stand-in for the engagement SDK's SyncHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data.reports;

public class SyncHandler {
    private static String message(Object values) {
        return "SyncHandler : " + values;
    }

    public static String b(com.moengage.core.internal.data.reports.SyncHandler p0) {
        return message(p0);
    }

    public static String c(com.moengage.core.internal.data.reports.SyncHandler p0) {
        return message(p0);
    }

    public static String d(com.moengage.core.internal.data.reports.SyncHandler p0, String p1) {
        return message(p0 + ", " + p1);
    }

    public static String e(com.moengage.core.internal.data.reports.SyncHandler p0, String p1) {
        return message(p0 + ", " + p1);
    }

    public static String g(com.moengage.core.internal.data.reports.SyncHandler p0, String p1) {
        return message(p0 + ", " + p1);
    }

    public static String h(com.moengage.core.internal.data.reports.SyncHandler p0) {
        return message(p0);
    }

    public static String f(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1) {
        return "SyncHandler : " + p0 + ", " + p1;
    }

    public static String a(com.moengage.core.internal.data.reports.SyncHandler p0, com.moengage.core.internal.model.reports.SyncMeta p1) {
        return message(p0 + ", " + p1);
    }
}
