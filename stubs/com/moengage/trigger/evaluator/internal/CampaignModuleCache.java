// Stand-in for the engagement SDK's trigger-evaluator module cache (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the value it is given.
package com.moengage.trigger.evaluator.internal;

import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo;

public class CampaignModuleCache {

    public static String a(CampaignModuleCache p0, CampaignPathInfo p1) {
        return "CampaignModuleCache : " + p1;
    }

    public static String b(CampaignModuleCache p0, String p1) {
        return "CampaignModuleCache : " + p1;
    }
}
