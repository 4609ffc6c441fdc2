/*
 * Packages an ActionHandler and a fixed case number as a Kotlin Function0, so a handler call can
 * be passed around and run later with no arguments. When invoke() runs, it switches on the index,
 * calls the matching static ActionHandler method with the stored handler, and returns that
 * method's result unchanged.
 */
package action;

import com.moengage.pushbase.internal.action.ActionHandler;

import kotlin.jvm.functions.Function0;

public final class ActionHandlerCall implements Function0 {
    public final ActionHandler handler;
    /**
     * Set once in the constructor; values 0 to 11 each pick their own case.
     */
    public final int index;

    public ActionHandlerCall(ActionHandler handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ActionHandler.e(this.handler);
            case 1:
                return ActionHandler.k(this.handler);
            case 2:
                return ActionHandler.l(this.handler);
            case 3:
                return ActionHandler.s(this.handler);
            case 4:
                return ActionHandler.f(this.handler);
            case 5:
                return ActionHandler.h(this.handler);
            case 6:
                return ActionHandler.p(this.handler);
            case 7:
                return ActionHandler.j(this.handler);
            case 8:
                return ActionHandler.t(this.handler);
            case 9:
                return ActionHandler.q(this.handler);
            case 10:
                return ActionHandler.r(this.handler);
            case 11:
                return ActionHandler.u(this.handler);
            // Index 12, any larger value and any negative value all end up here, so an unexpected
            // index never throws and calls o instead.
            default:
                return ActionHandler.o(this.handler);
        }
    }
}
