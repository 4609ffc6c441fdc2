// Stand-in for the engagement SDK's PushHelper (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.pushbase.internal;

public class PushHelper {

    public static String i(com.moengage.pushbase.internal.PushHelper p0, int p1) {
        return "PushHelper : " + p1;
    }
}
