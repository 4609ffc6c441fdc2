// Stand-in for the engagement SDK's in-app delivery logger: the message of a campaign's delivery failure (b).
package com.moengage.inapp.internal;

import com.moengage.inapp.internal.model.meta.InAppCampaign;

import java.util.List;

public class DeliveryLogger {
    public static String b(DeliveryLogger logger, InAppCampaign campaign, String reason, List<?> failures) {
        return "InApp_DeliveryLogger logImpressionStageFailure() : " + campaign + " " + reason + " " + failures;
    }
}
