// Stand-in for Firebase Sessions settings repository (an optimized-build alias of a library internal).
package W8;

import kotlin.coroutines.CoroutineContext;

public final class g_2 {
    public final T8.b_2 component;
    public final CoroutineContext backgroundDispatcher;

    public g_2(T8.b_2 component, CoroutineContext backgroundDispatcher) {
        this.component = component;
        this.backgroundDispatcher = backgroundDispatcher;
    }
}
