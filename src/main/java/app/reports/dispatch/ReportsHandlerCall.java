/*
 * Function0 wrapper around a single ReportsHandler: invoke() passes the stored handler to one of
 * thirteen static ReportsHandler methods and returns that method's result.
 */
package app.reports.dispatch;

import com.moengage.core.internal.data.reports.ReportsHandler;

import kotlin.jvm.functions.Function0;

/**
 * Calls a {@link ReportsHandler} method that takes no further parameters, chosen by {@code caseIndex}.
 */
public final class ReportsHandlerCall implements Function0 {
    public final int caseIndex;
    public final ReportsHandler handler;

    public ReportsHandlerCall(ReportsHandler handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 11 each have their own method. 12 and any other value, for example 40 or
        // -1, fall through to default and call ReportsHandler.x.
        switch (caseIndex) {
            case 0: return ReportsHandler.l(handler);
            case 1: return ReportsHandler.s(handler);
            case 2: return ReportsHandler.m(handler);
            case 3: return ReportsHandler.q(handler);
            case 4: return ReportsHandler.i(handler);
            case 5: return ReportsHandler.t(handler);
            case 6: return ReportsHandler.c(handler);
            case 7: return ReportsHandler.k(handler);
            case 8: return ReportsHandler.j(handler);
            case 9: return ReportsHandler.r(handler);
            case 10: return ReportsHandler.f(handler);
            case 11: return ReportsHandler.n(handler);
            default: return ReportsHandler.x(handler);
        }
    }
}
