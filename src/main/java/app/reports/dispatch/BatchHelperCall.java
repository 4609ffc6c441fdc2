/*
 * Wraps a deferred call on one BatchHelper as a Kotlin Function0. The constructor fixes the target
 * helper and a case index. Each invoke() passes that helper to the static BatchHelper method the
 * index selects and returns its result unchanged.
 */
package app.reports.dispatch;

import com.moengage.core.internal.data.reports.BatchHelper;

import kotlin.jvm.functions.Function0;

/**
 * Calls a {@link BatchHelper} method that takes no further parameters, chosen by {@code caseIndex}.
 */
public final class BatchHelperCall implements Function0 {
    public final int caseIndex;
    public final BatchHelper helper;

    public BatchHelperCall(BatchHelper helper, int caseIndex) {
        this.caseIndex = caseIndex;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 12 each map to one method. 13 and every other value, negative ones
        // included, fall to default, so an unknown index still calls BatchHelper.h instead of
        // throwing.
        switch (caseIndex) {
            case 0: return BatchHelper.a(helper);
            case 1: return BatchHelper.l(helper);
            case 2: return BatchHelper.f(helper);
            case 3: return BatchHelper.j(helper);
            case 4: return BatchHelper.s(helper);
            case 5: return BatchHelper.b(helper);
            case 6: return BatchHelper.q(helper);
            case 7: return BatchHelper.k(helper);
            case 8: return BatchHelper.e(helper);
            case 9: return BatchHelper.c(helper);
            case 10: return BatchHelper.p(helper);
            case 11: return BatchHelper.n(helper);
            case 12: return BatchHelper.i(helper);
            default: return BatchHelper.h(helper);
        }
    }
}
