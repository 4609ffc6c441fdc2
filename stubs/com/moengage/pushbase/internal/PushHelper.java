// Stand-in for the engagement SDK's PushHelper (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.pushbase.internal;

public class PushHelper {

    public static String i(com.moengage.pushbase.internal.PushHelper p0, int p1) {
        return "PushHelper : " + p1;
    }

    public static String o(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1, android.os.Bundle p2, com.moengage.pushbase.internal.PushHelper p3) {
        return "PushHelper : " + p0 + ", " + p1 + ", " + p2;
    }
}
