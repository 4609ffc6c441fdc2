/*
 * Defers a ReportsHandler call that needs a ReportBatchMeta. Handler and meta are fixed at
 * construction, and invoke() returns the result of the static method chosen by the case index.
 */
package app.reports.dispatch;

import com.moengage.core.internal.data.reports.ReportsHandler;
import com.moengage.core.internal.model.reports.ReportBatchMeta;

import kotlin.jvm.functions.Function0;

/**
 * Calls a {@link ReportsHandler} method taking a {@link ReportBatchMeta}, chosen by {@code caseIndex}.
 */
public final class ReportsHandlerBatchMetaCall implements Function0 {
    public final int caseIndex;
    public final ReportsHandler handler;
    public final ReportBatchMeta meta;

    public ReportsHandlerBatchMetaCall(ReportsHandler handler, ReportBatchMeta meta, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.meta = meta;
    }

    @Override
    public final Object invoke() {
        // Only index 0 reaches ReportsHandler.h; any other value uses ReportsHandler.d.
        switch (caseIndex) {
            case 0: return ReportsHandler.h(handler, meta);
            default: return ReportsHandler.d(handler, meta);
        }
    }
}
