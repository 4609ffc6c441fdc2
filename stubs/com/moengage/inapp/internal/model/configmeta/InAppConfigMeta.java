// Stand-in for the engagement SDK's in-app config meta: the campaign a view is configured for.
package com.moengage.inapp.internal.model.configmeta;

public class InAppConfigMeta {
    public final String instanceId;
    public final String campaignId;

    public InAppConfigMeta(String instanceId, String campaignId) {
        this.instanceId = instanceId;
        this.campaignId = campaignId;
    }

    @Override
    public String toString() {
        return "InAppConfigMeta(" + instanceId + ", " + campaignId + ")";
    }
}
