// Stand-in for the engagement SDK's SegmentTrackingHandler (its work is not part of the stand-in SDK): the log message that the merged dispatcher calls, naming the values it is given.
package com.moengage.core.internal.integrations.segment;

public class SegmentTrackingHandler {

    public static String d(SegmentTrackingHandler p0, android.content.Context p1, com.moengage.core.internal.model.SdkInstance p2, java.util.Map p3) {
        return "SegmentTrackingHandler : " + p2 + ", " + p3;
    }
}
