// Stand-in for the engagement SDK's ReportsManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data.reports;

public class ReportsManager {
    private static String message(Object values) {
        return "ReportsManager : " + values;
    }

    public static String o(com.moengage.core.internal.model.SdkInstance p0) {
        return message(p0);
    }

    public static String z(com.moengage.core.internal.data.reports.ReportsHandler p0, android.content.Context p1, com.moengage.core.internal.data.reports.ReportSyncTriggerPoint p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String A(boolean p0) {
        return "ReportsManager : " + p0;
    }

    public static String b() {
        return "ReportsManager : " + "";
    }

    public static String c() {
        return "ReportsManager : " + "";
    }

    public static String e(boolean p0) {
        return "ReportsManager : " + p0;
    }

    public static String f(boolean p0) {
        return "ReportsManager : " + p0;
    }

    public static String g() {
        return "ReportsManager : " + "";
    }

    public static String l() {
        return "ReportsManager : " + "";
    }

    public static String m() {
        return "ReportsManager : " + "";
    }

    public static String n() {
        return "ReportsManager : " + "";
    }

    public static String q() {
        return "ReportsManager : " + "";
    }

    public static String r() {
        return "ReportsManager : " + "";
    }

    public static String y() {
        return "ReportsManager : " + "";
    }

    public static String p(String p0) {
        return "ReportsManager : " + p0;
    }
}
