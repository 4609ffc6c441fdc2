// Stand-in for the engagement SDK's AnalyticsHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.analytics;

public class AnalyticsHandler {
    public static String F(com.moengage.core.internal.analytics.AnalyticsHandler p0, com.moengage.core.internal.model.Event p1) {
        return "AnalyticsHandler : " + p1;
    }

    public static String a(com.moengage.core.internal.analytics.AnalyticsHandler p0, com.moengage.core.internal.model.ActivityMetaData p1) {
        return "AnalyticsHandler : " + p1;
    }
}
