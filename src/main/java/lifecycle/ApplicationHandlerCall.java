/*
 * Holds an ApplicationLifecycleHandler and a case number and exposes them as a Function0. Each
 * invoke() call selects one of ten static ApplicationLifecycleHandler methods by index, passes in
 * the stored handler and returns that method's result, so the same instance can be run more than
 * once.
 */
package lifecycle;

import com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler;

import kotlin.jvm.functions.Function0;

public final class ApplicationHandlerCall implements Function0 {
    public final ApplicationLifecycleHandler handler;
    public final int index;

    public ApplicationHandlerCall(ApplicationLifecycleHandler handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The mapping from index to method is not alphabetical, so a new case needs a number that
        // is not already used.
        switch (index) {
            case 0:
                return ApplicationLifecycleHandler.e(this.handler);
            case 1:
                return ApplicationLifecycleHandler.a(this.handler);
            case 2:
                return ApplicationLifecycleHandler.c(this.handler);
            case 3:
                return ApplicationLifecycleHandler.b(this.handler);
            case 4:
                return ApplicationLifecycleHandler.i(this.handler);
            case 5:
                return ApplicationLifecycleHandler.f(this.handler);
            case 6:
                return ApplicationLifecycleHandler.h(this.handler);
            case 7:
                return ApplicationLifecycleHandler.j(this.handler);
            case 8:
                return ApplicationLifecycleHandler.d(this.handler);
            // Reached for index 9 and for any value outside 0 to 8.
            default:
                return ApplicationLifecycleHandler.g(this.handler);
        }
    }
}
