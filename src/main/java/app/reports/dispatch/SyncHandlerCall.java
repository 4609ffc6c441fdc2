/*
 * Defers one of three static SyncHandler calls on a stored handler, picked by the case index, and
 * returns its result from invoke().
 */
package app.reports.dispatch;

import com.moengage.core.internal.data.reports.SyncHandler;

import kotlin.jvm.functions.Function0;

public final class SyncHandlerCall implements Function0 {
    public final int caseIndex;
    public final SyncHandler handler;

    public SyncHandlerCall(SyncHandler handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Index 2 and any unmatched value call SyncHandler.h.
        switch (caseIndex) {
            case 0: return SyncHandler.b(handler);
            case 1: return SyncHandler.c(handler);
            default: return SyncHandler.h(handler);
        }
    }
}
