// Stand-in for the engagement SDK's in-app delivery logger: the message of a campaign's delivery failure (b).
package com.moengage.inapp.internal;

import com.moengage.inapp.internal.model.meta.InAppCampaign;

import java.util.List;

/**
 * Each method returns "DeliveryLogger : " followed by some of its arguments, and the logger
 * argument is never printed. The exception is b, which uses a different prefix and separates
 * campaign, reason and failures with single spaces instead of ", ". Methods whose only parameter
 * is the logger return the same text whatever logger they get.
 */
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

    public static String g(com.moengage.inapp.internal.DeliveryLogger p0) {
        return "DeliveryLogger : " + "";
    }

    public static String i(com.moengage.inapp.internal.DeliveryLogger p0) {
        return "DeliveryLogger : " + "";
    }

    public static String j(com.moengage.inapp.internal.DeliveryLogger p0) {
        return "DeliveryLogger : " + "";
    }

    public static String k(com.moengage.inapp.internal.DeliveryLogger p0) {
        return "DeliveryLogger : " + "";
    }

    public static String m(com.moengage.inapp.internal.DeliveryLogger p0) {
        return "DeliveryLogger : " + "";
    }

    public static String p(com.moengage.inapp.internal.DeliveryLogger p0) {
        return "DeliveryLogger : " + "";
    }

    public static String q(com.moengage.inapp.internal.DeliveryLogger p0) {
        return "DeliveryLogger : " + "";
    }

    public static String n(com.moengage.inapp.internal.DeliveryLogger p0, boolean p1) {
        return "DeliveryLogger : " + p1;
    }

    public static String e(com.moengage.inapp.internal.DeliveryLogger p0, com.moengage.inapp.internal.model.CampaignPayload p1, java.lang.String p2) {
        return "DeliveryLogger : " + p1 + ", " + p2;
    }

    public static String d(com.moengage.inapp.internal.DeliveryLogger p0, com.moengage.inapp.internal.model.CampaignPayload p1, com.moengage.inapp.internal.model.enums.EvaluationStatusCode p2) {
        return "DeliveryLogger : " + p1 + ", " + p2;
    }

    public static String o(com.moengage.inapp.internal.DeliveryLogger p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1, java.lang.String p2) {
        return "DeliveryLogger : " + p1 + ", " + p2;
    }

    public static String a(com.moengage.inapp.internal.DeliveryLogger p0, kotlinx.serialization.json.JsonObject p1) {
        return "DeliveryLogger : " + p1;
    }
}
