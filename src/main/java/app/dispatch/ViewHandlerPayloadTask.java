/*
 * Stores a ViewHandler with one CampaignPayload and, when invoked, passes both to one of eleven
 * static ViewHandler methods, returning the callee's result. Both fields are final, so the same
 * handler and payload reach the callee on every invoke.
 */
package app.dispatch;

import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.model.CampaignPayload;

import kotlin.jvm.functions.Function0;

/** Adapter for the ViewHandler methods that take the handler and the payload. */
public final class ViewHandlerPayloadTask implements Function0 {

    public final int caseIndex;
    public final ViewHandler handler;
    public final CampaignPayload payload;

    public ViewHandlerPayloadTask(ViewHandler handler, CampaignPayload payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // Indexes 0 to 9 each name a case. 10 and any other value, say 42 or -3, reach I.
        switch (caseIndex) {
            case 0: return ViewHandler.e(handler, payload);
            case 1: return ViewHandler.s(handler, payload);
            case 2: return ViewHandler.u(handler, payload);
            case 3: return ViewHandler.p(handler, payload);
            case 4: return ViewHandler.y(handler, payload);
            case 5: return ViewHandler.T(handler, payload);
            case 6: return ViewHandler.E(handler, payload);
            case 7: return ViewHandler.q(handler, payload);
            case 8: return ViewHandler.A(handler, payload);
            case 9: return ViewHandler.r(handler, payload);
            default: return ViewHandler.I(handler, payload);
        }
    }
}
