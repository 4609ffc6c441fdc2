/*
 * Turns a call on one of nineteen static ViewHandler methods, each taking only the handler, into a
 * no-argument Function0. The index and handler are fixed at construction. Repeated invoke calls
 * therefore repeat the same call on the same handler, each returning whatever that call returns.
 */
package app.dispatch;

import com.moengage.inapp.internal.ViewHandler;

import kotlin.jvm.functions.Function0;

/** Adapter for the ViewHandler methods that take only the handler. */
public final class ViewHandlerTask implements Function0 {

    public final int caseIndex;
    public final ViewHandler handler;

    public ViewHandlerTask(ViewHandler handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        // 0 to 17 select B through x in the listed order. 18 and every other value, including
        // negatives, fall to l.
        switch (caseIndex) {
            case 0: return ViewHandler.B(handler);
            case 1: return ViewHandler.i(handler);
            case 2: return ViewHandler.b(handler);
            case 3: return ViewHandler.o(handler);
            case 4: return ViewHandler.K(handler);
            case 5: return ViewHandler.O(handler);
            case 6: return ViewHandler.C(handler);
            case 7: return ViewHandler.P(handler);
            case 8: return ViewHandler.v(handler);
            case 9: return ViewHandler.k(handler);
            case 10: return ViewHandler.W(handler);
            case 11: return ViewHandler.M(handler);
            case 12: return ViewHandler.J(handler);
            case 13: return ViewHandler.g(handler);
            case 14: return ViewHandler.m(handler);
            case 15: return ViewHandler.t(handler);
            case 16: return ViewHandler.L(handler);
            case 17: return ViewHandler.x(handler);
            default: return ViewHandler.l(handler);
        }
    }
}
