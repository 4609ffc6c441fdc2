/*
 * Binds a ReportsHandler to one BatchEntity for later invocation. invoke() picks between two
 * static ReportsHandler methods by case index and returns the result.
 */
package app.reports.dispatch;

import com.moengage.core.internal.data.reports.ReportsHandler;
import com.moengage.core.internal.model.database.entity.BatchEntity;

import kotlin.jvm.functions.Function0;

/**
 * Calls a {@link ReportsHandler} method taking a {@link BatchEntity}, chosen by {@code caseIndex}.
 */
public final class ReportsHandlerEntityCall implements Function0 {
    public final int caseIndex;
    public final ReportsHandler handler;
    public final BatchEntity entity;

    public ReportsHandlerEntityCall(ReportsHandler handler, BatchEntity entity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls ReportsHandler.p; every other value takes default and calls
        // ReportsHandler.v.
        switch (caseIndex) {
            case 0: return ReportsHandler.p(handler, entity);
            default: return ReportsHandler.v(handler, entity);
        }
    }
}
