// Stand-in for the engagement SDK's StatsTrackerKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.pushbase.internal;

public class StatsTrackerKt {

    public static String b(String p0) {
        return "StatsTrackerKt : " + p0;
    }

    public static String g() {
        return "StatsTrackerKt : ";
    }

    public static String f() {
        return "StatsTrackerKt : ";
    }

    public static String h() {
        return "StatsTrackerKt : ";
    }

    public static String i() {
        return "StatsTrackerKt : ";
    }

    public static String d() {
        return "StatsTrackerKt : ";
    }

    public static String e() {
        return "StatsTrackerKt : ";
    }

    public static String a() {
        return "StatsTrackerKt : ";
    }
}
