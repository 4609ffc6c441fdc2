// Stand-in for the engagement SDK's personalization helpers (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.campaigns.personalize.internal;

public class UtilsKt {
    public static String e(String p0, java.util.Map p1) {
        return "Personalize_Utils : " + p0 + ", " + p1;
    }

    public static String g(String p0, java.util.List p1) {
        return "Personalize_Utils : " + p0 + ", " + p1;
    }
}
