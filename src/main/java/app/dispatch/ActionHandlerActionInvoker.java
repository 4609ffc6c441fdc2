/*
 * Captures a handler, an action, a campaign payload and a selector so one of two static
 * ActionHandler helpers can run later as a Kotlin Function0. invoke() passes all three stored
 * values to that helper and returns its result.
 */
package app.dispatch;

import com.moengage.inapp.internal.ActionHandler;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.model.actions.Action;

public final class ActionHandlerActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final ActionHandler handler;
    public final Action action;
    public final CampaignPayload payload;

    public ActionHandlerActionInvoker(ActionHandler handler, Action action, CampaignPayload payload, int selector) {
        this.selector = selector;
        this.handler = handler;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 reaches A; every other value, including negatives, calls b0.
        switch (this.selector) {
            case 0: return ActionHandler.A(this.handler, this.action, this.payload);
            default: return ActionHandler.b0(this.handler, this.action, this.payload);
        }
    }
}
