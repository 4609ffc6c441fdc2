// Stand-in for the engagement SDK's TestInAppCampaignData (a test campaign pushed to the device).
package com.moengage.inapp.internal.model.testinapp;

public class TestInAppCampaignData {
    public final String campaignId;

    public TestInAppCampaignData(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public String toString() {
        return "TestInAppCampaignData(" + campaignId + ")";
    }
}
