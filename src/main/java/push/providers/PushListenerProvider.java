/*
 * Wraps a push listener and an index so that one of seven static PushMessageListener calls can be
 * run later as a no-argument function.
 */
package push.providers;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.functions.Function0;

public final class PushListenerProvider implements Function0 {
    public final PushMessageListener listener;
    public final int index;

    public PushListenerProvider(PushMessageListener listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 5 pick fixed calls, and any other value, negative or above 5, falls through
        // to the default call.
        switch (this.index) {
            case 0:
                return PushMessageListener.e(listener);
            case 1:
                return PushMessageListener.j(listener);
            case 2:
                return PushMessageListener.h(listener);
            case 3:
                return PushMessageListener.i(listener);
            case 4:
                return PushMessageListener.c(listener);
            case 5:
                return PushMessageListener.a(listener);
            default:
                return PushMessageListener.d(listener);
        }
    }
}
