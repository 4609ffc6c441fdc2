// Stand-in for the engagement SDK's in-app delivery logger: the message of a campaign's delivery failure (b).
package com.moengage.inapp.internal;

import com.moengage.inapp.internal.model.meta.InAppCampaign;

import java.util.List;

public class DeliveryLogger {
    public static String b(DeliveryLogger logger, InAppCampaign campaign, String reason, List<?> failures) {
        return "InApp_DeliveryLogger logImpressionStageFailure() : " + campaign + " " + reason + " " + failures;
    }

    public static String c(DeliveryLogger p0, List<?> p1) {
        return "DeliveryLogger : " + p1;
    }

    public static String f(DeliveryLogger p0, List<?> p1) {
        return "DeliveryLogger : " + p1;
    }

    public static String h(DeliveryLogger p0, InAppCampaign p1, com.moengage.inapp.internal.model.enums.EvaluationStatusCode p2) {
        return "DeliveryLogger : " + p1 + ", " + p2;
    }

    public static String l(DeliveryLogger p0, InAppCampaign p1, com.moengage.inapp.internal.model.enums.EvaluationStatusCode p2) {
        return "DeliveryLogger : " + p1 + ", " + p2;
    }
}
