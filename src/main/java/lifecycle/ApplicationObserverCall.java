/*
 * Turns an ApplicationLifecycleObserver and an index into a deferred, argument-free call. invoke()
 * uses the index to choose one of eight static observer methods, calls it with the stored observer
 * and returns its result unchanged.
 */
package lifecycle;

import com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver;

import kotlin.jvm.functions.Function0;

public final class ApplicationObserverCall implements Function0 {
    public final ApplicationLifecycleObserver observer;
    /**
     * Final and set only in the constructor, so a given instance always runs the same method.
     */
    public final int index;

    public ApplicationObserverCall(ApplicationLifecycleObserver observer, int index) {
        this.index = index;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ApplicationLifecycleObserver.c(this.observer);
            case 1:
                return ApplicationLifecycleObserver.a(this.observer);
            case 2:
                return ApplicationLifecycleObserver.g(this.observer);
            case 3:
                return ApplicationLifecycleObserver.f(this.observer);
            case 4:
                return ApplicationLifecycleObserver.e(this.observer);
            case 5:
                return ApplicationLifecycleObserver.b(this.observer);
            case 6:
                return ApplicationLifecycleObserver.h(this.observer);
            // Index 7 and every index outside 0 to 6 run i.
            default:
                return ApplicationLifecycleObserver.i(this.observer);
        }
    }
}
