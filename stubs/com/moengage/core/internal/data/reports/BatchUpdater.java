// Stand-in for the engagement SDK's BatchUpdater (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data.reports;

public class BatchUpdater {

    public static String a(com.moengage.core.internal.data.reports.BatchUpdater p0) {
        return "BatchUpdater : " + "";
    }

    public static String b(com.moengage.core.internal.data.reports.BatchUpdater p0) {
        return "BatchUpdater : " + "";
    }

    public static String c(com.moengage.core.internal.data.reports.BatchUpdater p0) {
        return "BatchUpdater : " + "";
    }

    public static String d(com.moengage.core.internal.data.reports.BatchUpdater p0) {
        return "BatchUpdater : " + "";
    }
}
