// Stand-in for the engagement SDK's InAppGlobalCache (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.repository;

public class InAppGlobalCache {

    public static String b() {
        return "InAppGlobalCache : " + "";
    }

    public static String d() {
        return "InAppGlobalCache : " + "";
    }

    public static String e() {
        return "InAppGlobalCache : " + "";
    }

    public static String f(java.util.LinkedHashMap p0) {
        return "InAppGlobalCache : " + p0;
    }
}
