/*
 * Runs one user-id update and turns its outcome into the completion of a Tasks source, so that a
 * caller waiting on the source's task learns whether it worked.
 */
package plugins;

import app.firebase.core.AnalyticsHolder;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Sets the analytics user id on the pool (kind 2; null clears it) and completes the source. */
public final class ArgumentRunnable implements Runnable {
    public final AnalyticsHolder api;
    public final String argument;
    public final TaskCompletionSource<Object> source;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ArgumentRunnable(AnalyticsHolder api, String argument, TaskCompletionSource<?> source, int kind) {
        this.api = api;
        this.argument = argument;
        // This unchecked cast lets a source of any type be completed with a null result.
        this.source = (TaskCompletionSource<Object>) source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            api.analytics.setUserId(argument);
            source.setResult(null);
        } catch (Exception e) {
            // Any exception from the analytics call fails the task instead of escaping run.
            source.setException(e);
        }
    }
}
