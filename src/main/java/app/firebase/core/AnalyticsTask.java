/*
 * Runs a blocking analytics call on a background thread and reports its outcome through a
 * TaskCompletionSource. Tasks.await blocks until the Firebase task finishes, so this must not run
 * on the main thread, where Tasks.await refuses to run.
 */
package app.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

/**
 * One no-argument analytics call on the pool: kind 1 the app instance id, kind 0 the session id;
 * built without a kind, it resets the analytics data. Its outcome completes the source.
 */
public final class AnalyticsTask implements Runnable {
    public final TaskCompletionSource<Object> source;
    public final AnalyticsHolder api;
    public final int kind;

    @SuppressWarnings("unchecked")
    public AnalyticsTask(TaskCompletionSource<?> source, AnalyticsHolder api, int kind) {
        this.source = (TaskCompletionSource<Object>) source;
        this.api = api;
        this.kind = kind;
    }

    public AnalyticsTask(AnalyticsHolder api, TaskCompletionSource<?> source) {
        // The two-argument form uses kind 2, which the switch sends to its default branch, the
        // reset.
        this(source, api, 2);
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 1:
                    source.setResult(Tasks.await(api.analytics.getAppInstanceId()));
                    return;
                case 0:
                    source.setResult(Tasks.await(api.analytics.getSessionId()));
                    return;
                default:
                    api.analytics.resetAnalyticsData();
                    source.setResult(null);
            }
        } catch (Exception e) {
            // Any failure, including a failed or interrupted await, completes the source
            // exceptionally instead of escaping into the pool thread.
            source.setException(e);
        }
    }
}
