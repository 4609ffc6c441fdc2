// Stand-in for the engagement SDK's TriggerEvaluatorRepository (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.trigger.evaluator.internal.repository;

public class TriggerEvaluatorRepository {
    private static String message(Object values) {
        return "TriggerEvaluatorRepository : " + values;
    }

    public static String a(com.moengage.trigger.evaluator.internal.repository.TriggerEvaluatorRepository p0) {
        return message(p0);
    }

    public static String d(com.moengage.trigger.evaluator.internal.repository.TriggerEvaluatorRepository p0) {
        return message(p0);
    }

    public static String e(com.moengage.trigger.evaluator.internal.repository.TriggerEvaluatorRepository p0, com.moengage.trigger.evaluator.internal.models.CampaignPathInfo p1) {
        return "TriggerEvaluatorRepository : " + p1;
    }

    public static String c(com.moengage.trigger.evaluator.internal.repository.TriggerEvaluatorRepository p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1) {
        return "TriggerEvaluatorRepository : " + p1;
    }

    public static String b(com.moengage.trigger.evaluator.internal.repository.TriggerEvaluatorRepository p0, java.util.ArrayList p1) {
        return "TriggerEvaluatorRepository : " + p1;
    }
}
