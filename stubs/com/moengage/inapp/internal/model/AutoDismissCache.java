// Stand-in for the engagement SDK's AutoDismissCache (the pending auto-dismiss of a shown campaign).
package com.moengage.inapp.internal.model;

public class AutoDismissCache {
    public final String campaignId;

    public AutoDismissCache(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public String toString() {
        return "AutoDismissCache(" + campaignId + ")";
    }
}
