// Stand-in for the engagement SDK's CampaignPathInfo (the path of trigger conditions a campaign waits on).
package com.moengage.trigger.evaluator.internal.models;

public class CampaignPathInfo {
    public final String campaignId;

    public CampaignPathInfo(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public String toString() {
        return "CampaignPathInfo(" + campaignId + ")";
    }
}
