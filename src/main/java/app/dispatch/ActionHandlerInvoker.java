/*
 * Defers one of eleven static ActionHandler helpers that take the handler and a campaign payload,
 * packaged as a Kotlin Function0. The selector given at construction fixes which helper invoke()
 * calls. invoke() returns that helper's result unchanged, and the same captured handler and
 * payload are passed on every call.
 */
package app.dispatch;

import com.moengage.inapp.internal.ActionHandler;
import com.moengage.inapp.internal.model.CampaignPayload;

public final class ActionHandlerInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Final and set once, so an instance always calls the same helper however often it is invoked.
     */
    public final int selector;
    public final ActionHandler handler;
    public final CampaignPayload payload;

    public ActionHandlerInvoker(ActionHandler handler, CampaignPayload payload, int selector) {
        this.selector = selector;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 9 each map to one helper; 10, anything larger and any negative value
        // all end in h.
        switch (this.selector) {
            case 0: return ActionHandler.D(this.handler, this.payload);
            case 1: return ActionHandler.e0(this.handler, this.payload);
            case 2: return ActionHandler.f0(this.handler, this.payload);
            case 3: return ActionHandler.c0(this.handler, this.payload);
            case 4: return ActionHandler.w(this.handler, this.payload);
            case 5: return ActionHandler.p(this.handler, this.payload);
            case 6: return ActionHandler.R(this.handler, this.payload);
            case 7: return ActionHandler.i(this.handler, this.payload);
            case 8: return ActionHandler.f(this.handler, this.payload);
            case 9: return ActionHandler.x(this.handler, this.payload);
            default: return ActionHandler.h(this.handler, this.payload);
        }
    }
}
