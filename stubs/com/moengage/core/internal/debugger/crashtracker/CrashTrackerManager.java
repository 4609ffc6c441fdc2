// Stand-in for the engagement SDK's CrashTrackerManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.debugger.crashtracker;

public class CrashTrackerManager {

    public static String a() {
        return "CrashTrackerManager : " + "";
    }

    public static String b() {
        return "CrashTrackerManager : " + "";
    }

    public static String c() {
        return "CrashTrackerManager : " + "";
    }
}
