/*
 * Defers one of two static ActivityLifecycleHandler calls, each taking the stored handler and
 * Activity, behind a no-argument Function0 whose invoke() returns the call's result.
 */
package lifecycle;

import android.app.Activity;

import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler;

import kotlin.jvm.functions.Function0;

public final class ActivityHandlerCall implements Function0 {
    public final ActivityLifecycleHandler handler;
    public final Activity activity;
    public final int index;

    public ActivityHandlerCall(ActivityLifecycleHandler handler, Activity activity, int index) {
        this.index = index;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ActivityLifecycleHandler.a(this.handler, this.activity);
            // Every index other than 0, including negatives, selects f.
            default:
                return ActivityLifecycleHandler.f(this.handler, this.activity);
        }
    }
}
