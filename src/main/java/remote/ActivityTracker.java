/*
 * Detects app-wide foreground and background changes by pairing a resumed activity with a later
 * UI-hidden trim. The tracking flag makes each transition send one event, even when several
 * activities resume in turn.
 */
package remote;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.rewards.sdk.RewardsManager;

import inject.ValueProvider;

/**
 * Tells the rewards server when the host app comes to the foreground and goes to the background
 * (the SDK's internal events "app_foreground" and "app_background"). RewardsManager.initialize
 * registers it for activity lifecycle and memory callbacks; {@code tracking} is true while the app
 * is in the foreground, and {@code callback} supplies the application context.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Starts false, so the first activity resumed after registration counts as coming to the
     * foreground.
     */
    public boolean tracking;
    public ValueProvider callback;

    private String packageName() {
        Object context = callback != null ? callback.get() : null;
        // Without a provider, or with a value that is not a Context, the events carry an empty
        // package name rather than failing.
        return context instanceof Context ? ((Context) context).getPackageName() : "";
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Moving between activities resumes each one, but only the first resume after a background
        // sends an event.
        if (!tracking) {
            tracking = true;
            RewardsManager.sendEvent("app_foreground", packageName());
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // The UI of the whole app was hidden: the user left it.
        if (level == TRIM_MEMORY_UI_HIDDEN && tracking) {
            // Clearing the flag here lets the next resume send app_foreground again. Trims at
            // other levels, and a hide with no foreground before it, send nothing.
            tracking = false;
            RewardsManager.sendEvent("app_background", packageName());
        }
    }

    /**
     * The remaining lifecycle and memory callbacks are empty; only resume and trim take part.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
