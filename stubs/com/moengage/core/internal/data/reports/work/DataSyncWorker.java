// Stand-in for the engagement SDK's DataSyncWorker (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data.reports.work;

public class DataSyncWorker {

    public static String b(com.moengage.core.internal.data.reports.work.DataSyncWorker p0, java.lang.String p1, com.moengage.core.internal.data.reports.ReportSyncTriggerPoint p2) {
        return "DataSyncWorker : " + p1 + ", " + p2;
    }
}
