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
}
