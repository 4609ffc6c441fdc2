// Stand-in for the engagement SDK's SegmentTrackingHandler (its work is not part of the stand-in SDK): the log message that the merged dispatcher calls, naming the values it is given.
package com.moengage.core.internal.integrations.segment;

public class SegmentTrackingHandler {

    public static String c(com.moengage.core.internal.model.SdkInstance p0, String p1, SegmentTrackingHandler p2, org.json.JSONObject p3, android.content.Context p4) {
        return "SegmentTrackingHandler : " + p0 + ", " + p1 + ", " + p3;
    }

    public static String d(SegmentTrackingHandler p0, android.content.Context p1, com.moengage.core.internal.model.SdkInstance p2, java.util.Map p3) {
        return "SegmentTrackingHandler : " + p2 + ", " + p3;
    }
}
