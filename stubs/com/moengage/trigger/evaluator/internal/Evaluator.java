// Stand-in for the engagement SDK's trigger-evaluator evaluator: the message of its event evaluation (h).
package com.moengage.trigger.evaluator.internal;

import com.moengage.trigger.evaluator.internal.models.EnrichedEvent;

import org.json.JSONObject;

public class Evaluator {
    public static String h(Evaluator evaluator, EnrichedEvent event, String campaignId, JSONObject condition) {
        return "TriggerEvaluator_Evaluator evaluateEvent() : campaign " + campaignId + ", event " + event + ", condition " + condition;
    }

    public static String b(Evaluator p0, boolean p1) {
        return "Evaluator : " + p1;
    }

    public static String c(Evaluator p0, boolean p1) {
        return "Evaluator : " + p1;
    }

    public static String a(com.moengage.trigger.evaluator.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String e(com.moengage.trigger.evaluator.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String f(com.moengage.trigger.evaluator.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String g(com.moengage.trigger.evaluator.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String i(com.moengage.trigger.evaluator.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }

    public static String j(com.moengage.trigger.evaluator.internal.Evaluator p0) {
        return "Evaluator : " + "";
    }
}
