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
}
