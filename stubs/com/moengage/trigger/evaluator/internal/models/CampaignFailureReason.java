// Stand-in for the engagement SDK's trigger-evaluator campaign failure reasons.
package com.moengage.trigger.evaluator.internal.models;

public enum CampaignFailureReason {
    CAMPAIGN_EXPIRED, CONDITION_NOT_MET, EVALUATION_FAILED
}
