/*
 * Applies the collection flag to the holder's analytics instance from an executor thread. It then
 * settles the TaskCompletionSource, so listeners on its task learn the outcome: a null result on
 * success, or the exception that was thrown.
 */
package callbacks;

import app.firebase.core.AnalyticsHolder;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Turns analytics collection on or off on the pool (kind 1) and completes the source. */
public final class FlagRunnable implements Runnable {
    public final AnalyticsHolder api;
    public final boolean enabled;
    public final TaskCompletionSource<Object> source;
    public final int kind;

    @SuppressWarnings("unchecked")
    public FlagRunnable(AnalyticsHolder api, boolean enabled, TaskCompletionSource<?> source, int kind) {
        this.api = api;
        this.enabled = enabled;
        // The unchecked cast lets callers pass a source of any type argument, because run only
        // ever sets null or an exception on it.
        this.source = (TaskCompletionSource<Object>) source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            api.analytics.setAnalyticsCollectionEnabled(enabled);
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
