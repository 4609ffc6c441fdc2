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

    /** The report sync of one instance (its work is not part of the stand-in SDK): nothing to send, so the latch is counted down. */
    public static void x(wf.s_2 p0, com.moengage.core.internal.model.SdkInstance p1, android.content.Context p2, boolean p3,
            com.moengage.core.internal.data.reports.ReportSyncTriggerPoint p4, java.util.concurrent.CountDownLatch p5) {
        p5.countDown();
    }

    /** The context task that a merged dispatcher runs (its work is not part of the stand-in SDK): nothing to do here. */
    public static void j(android.content.Context p0) {
    }
}
