/*
 * Wraps one of eight no-argument EventEmitterImpl static calls on a stored emitter as a Function0,
 * so the call can be deferred and passed on; the selector chooses the call when invoke runs.
 */
package app.flutter.dispatch;

import com.moengage.flutter.EventEmitterImpl;

import kotlin.jvm.functions.Function0;

public final class EventEmitterNoArgCall implements Function0 {
    public final int selector;
    public final EventEmitterImpl emitter;

    /**
     * The emitter comes first and the selector second, the reverse of the field order.
     */
    public EventEmitterNoArgCall(EventEmitterImpl emitter, int i) {
        this.selector = i;
        this.emitter = emitter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return EventEmitterImpl.f(this.emitter);
            case 1:
                return EventEmitterImpl.n(this.emitter);
            case 2:
                return EventEmitterImpl.e(this.emitter);
            case 3:
                return EventEmitterImpl.a(this.emitter);
            case 4:
                return EventEmitterImpl.i(this.emitter);
            case 5:
                return EventEmitterImpl.m(this.emitter);
            case 6:
                return EventEmitterImpl.d(this.emitter);
            // Selector 7 and any value outside 0 to 6 call EventEmitterImpl.c.
            default:
                return EventEmitterImpl.c(this.emitter);
        }
    }
}
