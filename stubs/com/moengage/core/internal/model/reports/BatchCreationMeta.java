// Stand-in for the engagement SDK's BatchCreationMeta (what a batch of reports is created with).
package com.moengage.core.internal.model.reports;

public class BatchCreationMeta {
    public final String sessionId;

    public BatchCreationMeta(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "BatchCreationMeta(" + sessionId + ")";
    }
}
