/*
 * Pairs a ReportsHandler with a ReportAddResponse and, on invoke(), passes both to one of two
 * static ReportsHandler methods chosen by the case index.
 */
package app.reports.dispatch;

import com.moengage.core.internal.data.reports.ReportsHandler;
import com.moengage.core.internal.model.network.ReportAddResponse;

import kotlin.jvm.functions.Function0;

/**
 * Calls a {@link ReportsHandler} method taking a {@link ReportAddResponse}, chosen by
 * {@code caseIndex}.
 */
public final class ReportsHandlerResponseCall implements Function0 {
    public final int caseIndex;
    public final ReportsHandler handler;
    public final ReportAddResponse response;

    public ReportsHandlerResponseCall(ReportsHandler handler, ReportAddResponse response, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // 0 selects ReportsHandler.o; 1 and any other index fall to default and call
        // ReportsHandler.a with the same two arguments.
        switch (caseIndex) {
            case 0: return ReportsHandler.o(handler, response);
            default: return ReportsHandler.a(handler, response);
        }
    }
}
