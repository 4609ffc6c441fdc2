// Stand-in for the engagement SDK's ReportAddResponse (the server's answer to a batch of reports).
package com.moengage.core.internal.model.network;

public class ReportAddResponse {
    public final boolean isSuccess;

    public ReportAddResponse(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public String toString() {
        return "ReportAddResponse(" + isSuccess + ")";
    }
}
