/*
 * Packs one of four two-argument static calls into a Kotlin Function0 so the call can be passed on
 * and run later; invoke picks the call by selector and casts the stored receiver and argument to
 * the types that call needs.
 */
package app.flutter.dispatch;

import com.moengage.flutter.EventEmitterImpl;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.listeners.InAppLifeCycleListener;
import com.moengage.plugin.base.internal.model.events.Event;
import com.moengage.plugin.base.internal.model.events.inapp.InAppActionEvent;
import com.moengage.plugin.base.internal.model.events.push.PushClickedEvent;

import kotlin.jvm.functions.Function0;

public final class EventEmitterArgCall implements Function0 {
    public final int selector;
    public final Object receiver;
    public final Object argument;

    /**
     * The selector must match the objects passed: 0 takes a PushClickedEvent, 1 an
     * InAppActionEvent and 2 an Event, each with an EventEmitterImpl; any other value takes a
     * MoEInAppHelper and an InAppLifeCycleListener, and a mismatch fails with ClassCastException.
     */
    public EventEmitterArgCall(int i, Object obj, Object obj2) {
        this.selector = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return EventEmitterImpl.g((EventEmitterImpl) this.receiver, (PushClickedEvent) this.argument);
            case 1:
                return EventEmitterImpl.k((EventEmitterImpl) this.receiver, (InAppActionEvent) this.argument);
            case 2:
                return EventEmitterImpl.o((EventEmitterImpl) this.receiver, (Event) this.argument);
            // Every selector outside 0 to 2, negatives included, lands here.
            default:
                return MoEInAppHelper.o((MoEInAppHelper) this.receiver, (InAppLifeCycleListener) this.argument);
        }
    }
}
