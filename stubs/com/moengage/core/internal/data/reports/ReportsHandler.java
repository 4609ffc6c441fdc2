// Stand-in for the engagement SDK's ReportsHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data.reports;

public class ReportsHandler {
    private static String message(Object values) {
        return "ReportsHandler : " + values;
    }

    public static String a(com.moengage.core.internal.data.reports.ReportsHandler p0, com.moengage.core.internal.model.network.ReportAddResponse p1) {
        return message(p0 + ", " + p1);
    }

    public static String b(com.moengage.core.internal.data.reports.ReportsHandler p0, android.content.Context p1, com.moengage.core.internal.data.reports.ReportSyncTriggerPoint p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String d(com.moengage.core.internal.data.reports.ReportsHandler p0, com.moengage.core.internal.model.reports.ReportBatchMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String h(com.moengage.core.internal.data.reports.ReportsHandler p0, com.moengage.core.internal.model.reports.ReportBatchMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String o(com.moengage.core.internal.data.reports.ReportsHandler p0, com.moengage.core.internal.model.network.ReportAddResponse p1) {
        return message(p0 + ", " + p1);
    }

    public static String p(com.moengage.core.internal.data.reports.ReportsHandler p0, com.moengage.core.internal.model.database.entity.BatchEntity p1) {
        return message(p0 + ", " + p1);
    }

    public static String v(com.moengage.core.internal.data.reports.ReportsHandler p0, com.moengage.core.internal.model.database.entity.BatchEntity p1) {
        return message(p0 + ", " + p1);
    }

    public static String c(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String f(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String i(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String j(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String k(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String l(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String m(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String n(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String q(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String r(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String s(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String t(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String x(com.moengage.core.internal.data.reports.ReportsHandler p0) {
        return "ReportsHandler : " + "";
    }

    public static String u(com.moengage.core.internal.data.reports.ReportsHandler p0, com.moengage.core.internal.data.reports.ReportSyncTriggerPoint p1, boolean p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String g(com.moengage.core.internal.data.reports.ReportsHandler p0, org.json.JSONArray p1) {
        return message(p0 + ", " + p1);
    }

    public static String e(com.moengage.core.internal.data.reports.ReportsHandler p0, java.lang.String p1, int p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }
}
