// Stand-in for the engagement SDK's GlobalResources (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.global;

public class GlobalResources {

    public static String a() {
        return "GlobalResources : " + "";
    }

    public static String b() {
        return "GlobalResources : " + "";
    }
}
