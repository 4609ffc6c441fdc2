// Stand-in for the engagement SDK's trigger-evaluator module cache: the messages of a campaign's evaluation (l) and failure (o).
package com.moengage.trigger.evaluator.internal;

import com.moengage.trigger.evaluator.internal.models.CampaignFailureReason;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint;

import java.util.Set;

public class ModuleCacheManager {
    public static String l(ModuleCacheManager manager, CampaignModule module, String campaignId, EvaluationTriggerPoint point) {
        return "TriggerEvaluator_ModuleCacheManager onCampaignEvaluated() : " + module + " " + campaignId + " " + point;
    }

    public static String o(ModuleCacheManager manager, CampaignModule module, CampaignFailureReason reason, Set<?> campaignIds) {
        return "TriggerEvaluator_ModuleCacheManager onEvaluationFailed() : " + module + " " + reason + " " + campaignIds;
    }

    public static String a(ModuleCacheManager p0, CampaignModule p1, java.util.Map<?, ?> p2) {
        return "ModuleCacheManager : " + p1 + ", " + p2;
    }

    public static String e(ModuleCacheManager p0, CampaignModule p1, java.util.Map<?, ?> p2) {
        return "ModuleCacheManager : " + p1 + ", " + p2;
    }

    public static String b(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1) {
        return "ModuleCacheManager : " + p1;
    }

    public static String c(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1, String p2) {
        return "ModuleCacheManager : " + p1 + ", " + p2;
    }

    public static String d(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1) {
        return "ModuleCacheManager : " + p1;
    }

    public static String g(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1) {
        return "ModuleCacheManager : " + p1;
    }

    public static String j(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1, String p2) {
        return "ModuleCacheManager : " + p1 + ", " + p2;
    }

    public static String k(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1) {
        return "ModuleCacheManager : " + p1;
    }

    public static String m(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1) {
        return "ModuleCacheManager : " + p1;
    }

    public static String p(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1, String p2) {
        return "ModuleCacheManager : " + p1 + ", " + p2;
    }

    public static String q(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1) {
        return "ModuleCacheManager : " + p1;
    }

    public static String r(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1, String p2) {
        return "ModuleCacheManager : " + p1 + ", " + p2;
    }

    public static String i(com.moengage.trigger.evaluator.internal.ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignModule p1, boolean p2) {
        return "ModuleCacheManager : " + p1 + ", " + p2;
    }

    public static String f(ModuleCacheManager p0, com.moengage.trigger.evaluator.internal.models.CampaignPathInfo p1) {
        return "ModuleCacheManager : " + p1;
    }
}
