/*
 * Defers one of eleven static ActionHandler helpers that take the handler and a string, packaged
 * as a Kotlin Function0. The constructor's selector fixes which helper invoke() calls, and the
 * helper's result is returned unchanged. The stored text is passed as is, so a null text reaches
 * the helper.
 */
package app.dispatch;

import com.moengage.inapp.internal.ActionHandler;

public final class ActionHandlerStringInvoker implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final ActionHandler handler;
    public final String text;

    public ActionHandlerStringInvoker(ActionHandler handler, String text, int selector) {
        this.selector = selector;
        this.handler = handler;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 9 each pick their own helper; 10, larger values and negatives all
        // fall through to V.
        switch (this.selector) {
            case 0: return ActionHandler.N(this.handler, this.text);
            case 1: return ActionHandler.z(this.handler, this.text);
            case 2: return ActionHandler.U(this.handler, this.text);
            case 3: return ActionHandler.y(this.handler, this.text);
            case 4: return ActionHandler.v(this.handler, this.text);
            case 5: return ActionHandler.g(this.handler, this.text);
            case 6: return ActionHandler.J(this.handler, this.text);
            case 7: return ActionHandler.K(this.handler, this.text);
            case 8: return ActionHandler.m(this.handler, this.text);
            case 9: return ActionHandler.t(this.handler, this.text);
            default: return ActionHandler.V(this.handler, this.text);
        }
    }
}
