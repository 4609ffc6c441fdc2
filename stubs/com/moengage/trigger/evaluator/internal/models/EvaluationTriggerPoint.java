// Stand-in for the engagement SDK's trigger-evaluator trigger points (what started an evaluation).
package com.moengage.trigger.evaluator.internal.models;

public enum EvaluationTriggerPoint {
    EVENT_TRIGGERED, APP_OPEN, SCHEDULED_JOB
}
