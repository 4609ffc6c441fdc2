/*
 * Captures a ReportsHandler, a Context and a ReportSyncTriggerPoint so a report sync can be queued
 * as a Runnable. run() passes all three, in that order, to one of two static entry points picked
 * by the case index.
 */
package app.reports.dispatch;

import android.content.Context;

import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint;
import com.moengage.core.internal.data.reports.ReportsHandler;
import com.moengage.core.internal.data.reports.ReportsManager;

/**
 * Runs a report sync call with a handler, context and trigger point, chosen by {@code caseIndex}.
 */
public final class ReportSyncRunnable implements Runnable {
    public final int caseIndex;
    public final ReportsHandler handler;
    public final Context context;
    public final ReportSyncTriggerPoint triggerPoint;

    public ReportSyncRunnable(ReportsHandler handler, Context context,
                              ReportSyncTriggerPoint triggerPoint, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.context = context;
        this.triggerPoint = triggerPoint;
    }

    @Override
    public final void run() {
        // Index 0 goes to ReportsHandler.b; 1 and every other value go to ReportsManager.z with
        // the same arguments.
        switch (caseIndex) {
            case 0: { Context context = this.context; ReportsHandler.b(handler, context, this.triggerPoint); break; }
            default: { Context context = this.context; ReportsManager.z(handler, context, this.triggerPoint); break; }
        }
    }
}
