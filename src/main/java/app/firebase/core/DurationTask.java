/*
 * Wraps one call to setSessionTimeoutDuration so it runs on a background executor, turning a
 * thrown exception into a failed task instead of letting it reach the executor.
 */
package app.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Sets the session timeout (milliseconds) on the pool and completes the source. */
public final class DurationTask implements Runnable {
    public final AnalyticsHolder api;
    public final long milliseconds;
    public final TaskCompletionSource<Object> source;

    @SuppressWarnings("unchecked")
    public DurationTask(AnalyticsHolder api, long milliseconds, TaskCompletionSource<?> source) {
        this.api = api;
        this.milliseconds = milliseconds;
        this.source = (TaskCompletionSource<Object>) source;
    }

    @Override
    public void run() {
        try {
            api.analytics.setSessionTimeoutDuration(milliseconds);
            // The result is null because the call returns nothing; callers only wait for
            // completion.
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
