// Stand-in for the engagement SDK's Segment integration helper: the messages of a tracked event (a) and user attribute (b).
package com.moengage.core.internal.integrations.segment;

import org.json.JSONObject;

public class SegmentIntegrationHelper {
    public static String a(SegmentIntegrationHelper helper, String eventName, JSONObject properties, String anonymousId) {
        return "Core_SegmentIntegrationHelper trackEvent() : " + eventName + " " + properties + " " + anonymousId;
    }

    public static String b(SegmentIntegrationHelper helper, String name, Object value, String anonymousId) {
        return "Core_SegmentIntegrationHelper trackUserAttribute() : " + name + " " + value + " " + anonymousId;
    }
}
