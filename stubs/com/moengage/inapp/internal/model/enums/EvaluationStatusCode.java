// Stand-in for the engagement SDK's EvaluationStatusCode (why a campaign was or was not shown).
package com.moengage.inapp.internal.model.enums;

public enum EvaluationStatusCode {
    SUCCESS, EXPIRED, FILTER_NOT_SATISFIED, CONTEXT_MISMATCH
}
