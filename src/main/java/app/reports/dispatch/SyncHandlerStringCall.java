/*
 * Captures a SyncHandler with a String key and, on invoke(), passes both to one of three static
 * SyncHandler methods chosen by the case index.
 */
package app.reports.dispatch;

import com.moengage.core.internal.data.reports.SyncHandler;

import kotlin.jvm.functions.Function0;

public final class SyncHandlerStringCall implements Function0 {
    public final int caseIndex;
    public final SyncHandler handler;
    public final String key;

    public SyncHandlerStringCall(SyncHandler handler, String key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // 0 calls SyncHandler.g and 1 calls SyncHandler.e; 2 and any other value, negative
        // included, reach SyncHandler.d.
        switch (caseIndex) {
            case 0: return SyncHandler.g(handler, key);
            case 1: return SyncHandler.e(handler, key);
            default: return SyncHandler.d(handler, key);
        }
    }
}
