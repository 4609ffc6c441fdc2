// Stand-in for the engagement SDK's CampaignPathManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.trigger.evaluator.internal;

public class CampaignPathManager {
    private static String message(Object values) {
        return "CampaignPathManager : " + values;
    }

    public static String N(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, com.moengage.trigger.evaluator.internal.models.EnrichedEvent p1) {
        return message(p0 + ", " + p1);
    }

    public static String W(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, java.util.Set p1) {
        return message(p0 + ", " + p1);
    }

    public static String a(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, org.json.JSONArray p1) {
        return message(p0 + ", " + p1);
    }

    public static String i(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, com.moengage.trigger.evaluator.internal.models.EnrichedEvent p1) {
        return message(p0 + ", " + p1);
    }

    public static String l(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, com.moengage.trigger.evaluator.internal.models.EnrichedEvent p1) {
        return message(p0 + ", " + p1);
    }

    public static String u(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, org.json.JSONArray p1) {
        return message(p0 + ", " + p1);
    }

    public static String w(com.moengage.trigger.evaluator.internal.CampaignPathManager p0, java.util.Set p1) {
        return message(p0 + ", " + p1);
    }
}
