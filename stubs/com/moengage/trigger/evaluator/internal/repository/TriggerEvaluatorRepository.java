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
}
