// Stand-in for the engagement SDK's ReportBatchMeta (the meta of one batch of reports).
package com.moengage.core.internal.model.reports;

public class ReportBatchMeta {
    public final String batchId;

    public ReportBatchMeta(String batchId) {
        this.batchId = batchId;
    }

    @Override
    public String toString() {
        return "ReportBatchMeta(" + batchId + ")";
    }
}
