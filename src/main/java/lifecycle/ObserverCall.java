/*
 * Runs one of three static ActivityLifeCycleObserver methods that take only the observer, chosen
 * by index, behind a Function0.
 */
package lifecycle;

import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver;

import kotlin.jvm.functions.Function0;

public final class ObserverCall implements Function0 {
    public final ActivityLifeCycleObserver observer;
    public final int index;

    public ObserverCall(ActivityLifeCycleObserver observer, int index) {
        this.index = index;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ActivityLifeCycleObserver.b(this.observer);
            case 1:
                return ActivityLifeCycleObserver.d(this.observer);
            // Reached for index 2 and for any index other than 0 or 1.
            default:
                return ActivityLifeCycleObserver.f(this.observer);
        }
    }
}
