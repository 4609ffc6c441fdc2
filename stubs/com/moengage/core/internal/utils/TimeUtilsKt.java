// Stand-in for the engagement SDK's TimeUtilsKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.utils;

public class TimeUtilsKt {

    public static String a(String p0) {
        return "TimeUtilsKt : " + p0;
    }

    public static String b(String p0) {
        return "TimeUtilsKt : " + p0;
    }
}
