// Stand-in for the engagement SDK's DataTrackingHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data;

public class DataTrackingHandler {
    private static String message(Object values) {
        return "DataTrackingHandler : " + values;
    }

    public static String b(com.moengage.core.internal.data.DataTrackingHandler p0, android.content.Context p1, com.moengage.core.internal.model.Attribute p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String a(com.moengage.core.internal.data.DataTrackingHandler p0, android.content.Context p1, com.moengage.core.internal.model.Attribute p2, boolean p3) {
        return message(p0 + ", " + p1 + ", " + p2 + ", " + p3);
    }

    public static String k(com.moengage.core.internal.data.DataTrackingHandler p0, android.content.Context p1, com.moengage.core.internal.model.Attribute p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String n(com.moengage.core.internal.data.DataTrackingHandler p0, android.content.Context p1, com.moengage.core.internal.model.Attribute p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String c(com.moengage.core.internal.data.DataTrackingHandler p0) {
        return "DataTrackingHandler : " + "";
    }

    public static String e(com.moengage.core.internal.data.DataTrackingHandler p0) {
        return "DataTrackingHandler : " + "";
    }

    public static String f(com.moengage.core.internal.data.DataTrackingHandler p0) {
        return "DataTrackingHandler : " + "";
    }

    public static String g(com.moengage.core.internal.data.DataTrackingHandler p0) {
        return "DataTrackingHandler : " + "";
    }

    public static String h(com.moengage.core.internal.data.DataTrackingHandler p0) {
        return "DataTrackingHandler : " + "";
    }

    public static String i(com.moengage.core.internal.data.DataTrackingHandler p0) {
        return "DataTrackingHandler : " + "";
    }

    public static String l(com.moengage.core.internal.data.DataTrackingHandler p0) {
        return "DataTrackingHandler : " + "";
    }

    public static String m(com.moengage.core.internal.data.DataTrackingHandler p0) {
        return "DataTrackingHandler : " + "";
    }

    public static String d(com.moengage.core.internal.data.DataTrackingHandler p0, com.moengage.core.model.AppStatus p1) {
        return message(p0 + ", " + p1);
    }

    public static String j(com.moengage.core.internal.data.DataTrackingHandler p0, java.lang.String p1) {
        return message(p0 + ", " + p1);
    }
}
