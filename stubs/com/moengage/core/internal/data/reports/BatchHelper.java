// Stand-in for the engagement SDK's BatchHelper (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data.reports;

public class BatchHelper {
    private static String message(Object values) {
        return "BatchHelper : " + values;
    }

    public static String m(com.moengage.core.internal.data.reports.BatchHelper p0, com.moengage.core.internal.model.reports.BatchCreationMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String r(com.moengage.core.internal.data.reports.BatchHelper p0, com.moengage.core.internal.model.reports.BatchCreationMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String v(com.moengage.core.internal.data.reports.BatchHelper p0, com.moengage.core.internal.model.reports.BatchCreationMeta p1) {
        return message(p0 + ", " + p1);
    }

    public static String a(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String b(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String c(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String e(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String f(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String h(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String i(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String j(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String k(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String l(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String n(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String p(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String q(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String s(com.moengage.core.internal.data.reports.BatchHelper p0) {
        return "BatchHelper : " + "";
    }

    public static String d(com.moengage.core.internal.data.reports.BatchHelper p0, int p1) {
        return message(p0 + ", " + p1);
    }

    public static String o(com.moengage.core.internal.data.reports.BatchHelper p0, boolean p1) {
        return message(p0 + ", " + p1);
    }

    public static String g(com.moengage.core.internal.data.reports.BatchHelper p0, java.lang.String p1) {
        return message(p0 + ", " + p1);
    }

    /** The options of the JSON serializer that batches are read with: unknown keys are skipped. */
    public static kotlin.Unit u(kotlinx.serialization.json.JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    }
}
