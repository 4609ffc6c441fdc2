/*
 * Packs the arguments of one of two unrelated deferred calls into shared Object-typed fields plus
 * one boolean. Each constructor fixes the case index, and run() casts the fields back to the types
 * that constructor stored.
 */
package app.reports.dispatch;

import N1.Y_2;
import O1.e_2;
import androidx.media3.exoplayer.source.MediaLoadData;

import android.content.Context;
import android.util.Pair;

import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint;
import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.model.SdkInstance;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import d2.y_2;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import wf.s_2;

/**
 * Runnable for two jobs: a report sync for one {@link SdkInstance} that counts down a latch
 * (case 0), and forwarding an {@link IOException} with its request data to a listener (case 1).
 */
public final class SdkTaskRunnable implements Runnable {
    public final int caseIndex;
    /**
     * Slot meanings depend on caseIndex. With 0 they hold path data, SdkInstance, Context, trigger
     * point and latch; with 1 they hold the Y_2 object, a Pair, a y_2 value, MediaLoadData and the
     * IOException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object extra;
    /**
     * Carries the boolean for either call: passed to ReportsManager.x in case 0, and as the last
     * listener argument in case 1.
     */
    public final boolean flag;


    @Override
    public final void run() {
        // Only the constructors set caseIndex, to 0 or 1, so default stands for case 1. A slot
        // holding the wrong type would throw ClassCastException here.
        switch (caseIndex) {
            case 0: { CountDownLatch latch = (CountDownLatch) extra; ReportsManager.x((s_2) primary, (SdkInstance) this.secondary, (Context) tertiary, flag, (ReportSyncTriggerPoint) quaternary, latch); break; }
            // The listener is read from the Y_2 object's b.i field at run time, not at
            // construction. The Pair's first element must be an Integer and its second a
            // MediaPeriodId.
            default: { e_2 listener = (e_2)((Y_2) primary).b.i; Pair pair = (Pair) this.secondary; listener.j((Integer) pair.first, (MediaPeriodId) pair.second, (y_2) tertiary, (MediaLoadData) quaternary, (IOException) extra, flag); break; }
        }
    }

    /**
     * Selects case 0 and stores the latch in the extra slot.
     */
    public SdkTaskRunnable(s_2 pathData, SdkInstance sdkInstance, Context context, boolean flag, ReportSyncTriggerPoint triggerPoint, CountDownLatch countDownLatch) {
        caseIndex = 0;
        this.primary = pathData;
        this.secondary = sdkInstance;
        this.tertiary = context;
        this.flag = flag;
        this.quaternary = triggerPoint;
        this.extra = countDownLatch;
    }

    /**
     * Selects case 1; the exception goes in the extra slot and streamCanceled in the flag.
     */
    public SdkTaskRunnable(Y_2 callFactory, Pair bodyWithContentLength, y_2 request, MediaLoadData sink, IOException exception, boolean streamCanceled) {
        caseIndex = 1;
        this.primary = callFactory;
        this.secondary = bodyWithContentLength;
        this.tertiary = request;
        this.quaternary = sink;
        this.extra = exception;
        this.flag = streamCanceled;
    }
}
