// Stand-in for the engagement SDK's UtilsKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.pushbase.internal;

public class UtilsKt {

    public static String y(String p0, String p1) {
        return "UtilsKt : " + p0 + ", " + p1;
    }

    public static String z(String p0) {
        return "UtilsKt : " + p0;
    }

    public static String j(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1, android.os.Bundle p2, boolean p3) {
        return "UtilsKt : " + p0 + ", " + p1 + ", " + p2 + ", " + p3;
    }

    public static String k(android.os.Bundle p0, boolean p1) {
        return "UtilsKt : " + p0 + ", " + p1;
    }

    public static String e(String p0, int p1, java.util.Map p2) {
        return "UtilsKt : " + p0 + ", " + p1 + ", " + p2;
    }

    public static String a(android.content.Intent p0) {
        return "UtilsKt : " + p0;
    }
}
