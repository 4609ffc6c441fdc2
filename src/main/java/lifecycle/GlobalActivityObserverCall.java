/*
 * Delays one of six static GlobalActivityLifecycleObserver calls behind a Function0. The observer,
 * the Activity and the index are fixed at construction; invoke() reads the index, passes the
 * observer and Activity to the selected method and returns what it returns.
 */
package lifecycle;

import android.app.Activity;

import com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver;

import kotlin.jvm.functions.Function0;

public final class GlobalActivityObserverCall implements Function0 {
    public final GlobalActivityLifecycleObserver observer;
    public final Activity activity;
    public final int index;

    public GlobalActivityObserverCall(GlobalActivityLifecycleObserver observer, Activity activity, int index) {
        this.index = index;
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The order of cases here does not follow the method names: for example, index 2 calls e
        // and index 3 calls c.
        switch (index) {
            case 0:
                return GlobalActivityLifecycleObserver.a(this.observer, this.activity);
            case 1:
                return GlobalActivityLifecycleObserver.b(this.observer, this.activity);
            case 2:
                return GlobalActivityLifecycleObserver.e(this.observer, this.activity);
            case 3:
                return GlobalActivityLifecycleObserver.c(this.observer, this.activity);
            case 4:
                return GlobalActivityLifecycleObserver.f(this.observer, this.activity);
            // Index 5 and any value outside 0 to 4 select d.
            default:
                return GlobalActivityLifecycleObserver.d(this.observer, this.activity);
        }
    }
}
