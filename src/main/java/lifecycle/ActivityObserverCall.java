/*
 * Binds an ActivityLifeCycleObserver and an Activity to a case number so a caller can run one of
 * seven static observer methods later through Function0.invoke(). Both stored values are passed to
 * the chosen method as they are, and its return value is handed back.
 */
package lifecycle;

import android.app.Activity;

import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver;

import kotlin.jvm.functions.Function0;

public final class ActivityObserverCall implements Function0 {
    public final ActivityLifeCycleObserver observer;
    /**
     * The same Activity reference goes to every case, so it must still be the intended screen when
     * invoke() finally runs.
     */
    public final Activity activity;
    public final int index;

    public ActivityObserverCall(ActivityLifeCycleObserver observer, Activity activity, int index) {
        this.index = index;
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ActivityLifeCycleObserver.j(this.observer, this.activity);
            case 1:
                return ActivityLifeCycleObserver.a(this.observer, this.activity);
            case 2:
                return ActivityLifeCycleObserver.e(this.observer, this.activity);
            case 3:
                return ActivityLifeCycleObserver.i(this.observer, this.activity);
            case 4:
                return ActivityLifeCycleObserver.c(this.observer, this.activity);
            case 5:
                return ActivityLifeCycleObserver.g(this.observer, this.activity);
            // Covers index 6 and every index outside 0 to 5.
            default:
                return ActivityLifeCycleObserver.h(this.observer, this.activity);
        }
    }
}
