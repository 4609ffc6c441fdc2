// Stand-in for the engagement SDK's compliance kinds (what a compliance change stops).
package com.moengage.core.internal.model;

public enum ComplianceType {
    GDPR, OTHER
}
