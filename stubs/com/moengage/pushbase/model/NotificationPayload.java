// Stand-in for the engagement SDK's NotificationPayload (a push notification payload).
package com.moengage.pushbase.model;

public class NotificationPayload {
    public final String campaignId;

    public NotificationPayload(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public String toString() {
        return "NotificationPayload(" + campaignId + ")";
    }
}
