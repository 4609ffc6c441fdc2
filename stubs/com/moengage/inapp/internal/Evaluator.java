// Stand-in for the engagement SDK's Evaluator (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal;

public class Evaluator {
    private static String message(Object values) {
        return "Evaluator : " + values;
    }

    public static String a(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return message(p0 + ", " + p1);
    }

    public static String h(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1) {
        return message(p0 + ", " + p1);
    }

    public static String s(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1, com.moengage.inapp.internal.model.enums.EvaluationStatusCode p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }

    public static String u(com.moengage.inapp.internal.Evaluator p0, com.moengage.inapp.internal.model.meta.InAppCampaign p1, com.moengage.inapp.internal.model.enums.EvaluationStatusCode p2) {
        return message(p0 + ", " + p1 + ", " + p2);
    }
}
