// Stand-in for the engagement SDK's DelayedInAppData (a campaign waiting for its display delay).
package com.moengage.inapp.internal;

public class DelayedInAppData {
    public final String campaignId;

    public DelayedInAppData(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public String toString() {
        return "DelayedInAppData(" + campaignId + ")";
    }
}
