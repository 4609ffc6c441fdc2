// Stand-in for the engagement SDK's trigger-evaluator modules (which module's campaigns).
package com.moengage.trigger.evaluator.internal.models;

public enum CampaignModule {
    PUSH, IN_APP
}
