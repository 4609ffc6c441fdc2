// Stand-in for the engagement SDK's RemoteLogManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.logger;

public class RemoteLogManager {

    public static String e(android.content.Context p0, com.moengage.core.internal.model.SdkInstance p1) {
        return "RemoteLogManager : " + p0 + ", " + p1;
    }

    public static String f() {
        return "Core_RemoteLogManager : ";
    }

    public static String g() {
        return "Core_RemoteLogManager : ";
    }

    public static String k() {
        return "Core_RemoteLogManager : ";
    }

    public static String a() {
        return "Core_RemoteLogManager : ";
    }

    public static String h() {
        return "Core_RemoteLogManager : ";
    }

    public static String c() {
        return "Core_RemoteLogManager : ";
    }

    public static String j() {
        return "Core_RemoteLogManager : ";
    }

    public static String b() {
        return "Core_RemoteLogManager : ";
    }

    public static String d(com.moengage.core.internal.model.logging.RemoteLogSource p0) {
        return "RemoteLogManager : " + p0;
    }
}
