/*
 * Pairs a GlobalApplicationLifecycleObserver with an index so one of six static observer methods
 * can be run later through Function0.invoke(), which returns that method's result.
 */
package lifecycle;

import com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver;

import kotlin.jvm.functions.Function0;

public final class GlobalApplicationObserverCall implements Function0 {
    public final GlobalApplicationLifecycleObserver observer;
    public final int index;

    public GlobalApplicationObserverCall(GlobalApplicationLifecycleObserver observer, int index) {
        this.index = index;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        // The switch is evaluated again on every invoke(), so repeated calls run the same method
        // again each time.
        switch (index) {
            case 0:
                return GlobalApplicationLifecycleObserver.c(this.observer);
            case 1:
                return GlobalApplicationLifecycleObserver.g(this.observer);
            case 2:
                return GlobalApplicationLifecycleObserver.a(this.observer);
            case 3:
                return GlobalApplicationLifecycleObserver.e(this.observer);
            case 4:
                return GlobalApplicationLifecycleObserver.b(this.observer);
            // Index 5 and any index outside 0 to 4 fall through to f.
            default:
                return GlobalApplicationLifecycleObserver.f(this.observer);
        }
    }
}
