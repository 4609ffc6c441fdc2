// Stand-in for the engagement SDK's ScreenNameTrackingHelper (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data;

public class ScreenNameTrackingHelper {
    private static String message(Object values) {
        return "ScreenNameTrackingHelper : " + values;
    }

    public static String a(com.moengage.core.internal.data.ScreenNameTrackingHelper p0) {
        return message(p0);
    }

    public static String b(com.moengage.core.internal.data.ScreenNameTrackingHelper p0) {
        return message(p0);
    }

    public static String d(com.moengage.core.internal.data.ScreenNameTrackingHelper p0) {
        return message(p0);
    }

    public static String c() {
        return "ScreenNameTrackingHelper : " + "";
    }
}
