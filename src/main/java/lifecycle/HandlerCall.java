/*
 * Like ActivityHandlerCall, but with no Activity: it chooses one of seven single-argument static
 * ActivityLifecycleHandler methods by index and calls it with the stored handler when invoke()
 * runs.
 */
package lifecycle;

import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler;

import kotlin.jvm.functions.Function0;

public final class HandlerCall implements Function0 {
    public final ActivityLifecycleHandler handler;
    public final int index;

    public HandlerCall(ActivityLifecycleHandler handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The handler methods reached here are different from the two that take an Activity, so
        // the choice of wrapper class also decides which set of methods an index refers to.
        switch (index) {
            case 0:
                return ActivityLifecycleHandler.h(this.handler);
            case 1:
                return ActivityLifecycleHandler.j(this.handler);
            case 2:
                return ActivityLifecycleHandler.b(this.handler);
            case 3:
                return ActivityLifecycleHandler.g(this.handler);
            case 4:
                return ActivityLifecycleHandler.i(this.handler);
            case 5:
                return ActivityLifecycleHandler.e(this.handler);
            // Index 6 and every index outside 0 to 5 run c.
            default:
                return ActivityLifecycleHandler.c(this.handler);
        }
    }
}
