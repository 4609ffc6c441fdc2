/*
 * Holds a BatchUpdater and a case index, and on invoke() forwards the updater to one of four
 * static BatchUpdater methods, returning whatever it returns.
 */
package app.reports.dispatch;

import com.moengage.core.internal.data.reports.BatchUpdater;

import kotlin.jvm.functions.Function0;

/**
 * Calls a {@link BatchUpdater} method that takes no further parameters, chosen by {@code caseIndex}.
 */
public final class BatchUpdaterCall implements Function0 {
    public final int caseIndex;
    public final BatchUpdater updater;

    public BatchUpdaterCall(BatchUpdater updater, int caseIndex) {
        this.caseIndex = caseIndex;
        this.updater = updater;
    }

    @Override
    public final Object invoke() {
        // Index 3 and every unmatched value reach BatchUpdater.c through default.
        switch (caseIndex) {
            case 0: return BatchUpdater.a(updater);
            case 1: return BatchUpdater.b(updater);
            case 2: return BatchUpdater.d(updater);
            default: return BatchUpdater.c(updater);
        }
    }
}
