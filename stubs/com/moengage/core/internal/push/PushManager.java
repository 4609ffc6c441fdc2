// Stand-in for the engagement SDK's PushManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.push;

public class PushManager {
    public static String b() {
        return "PushManager : ";
    }

    public static String c() {
        return "PushManager : ";
    }

    public static String d() {
        return "PushManager : ";
    }
}
