/*
 * Defers one BatchHelper call that also needs a BatchCreationMeta. Both objects are captured once
 * at construction and handed, in that order, to the static method the case index picks when
 * invoke() runs.
 */
package app.reports.dispatch;

import com.moengage.core.internal.data.reports.BatchHelper;
import com.moengage.core.internal.model.reports.BatchCreationMeta;

import kotlin.jvm.functions.Function0;

/**
 * Calls a {@link BatchHelper} method taking a {@link BatchCreationMeta} argument, chosen by
 * {@code caseIndex}.
 */
public final class BatchHelperMetaCall implements Function0 {
    public final int caseIndex;
    public final BatchHelper helper;
    public final BatchCreationMeta meta;

    public BatchHelperMetaCall(BatchHelper helper, BatchCreationMeta meta, int caseIndex) {
        this.caseIndex = caseIndex;
        this.helper = helper;
        this.meta = meta;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; 2, or any other value such as -1, takes the default
        // branch to BatchHelper.r.
        switch (caseIndex) {
            case 0: return BatchHelper.m(helper, meta);
            case 1: return BatchHelper.v(helper, meta);
            default: return BatchHelper.r(helper, meta);
        }
    }
}
