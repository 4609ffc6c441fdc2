/*
 * Binds a ViewHandler and a campaign id into a Function0 whose invoke calls ViewHandler.G when
 * kind is 0 and ViewHandler.d for any other kind, returning that call's result.
 */
package app.dispatch;

import com.moengage.inapp.internal.ViewHandler;

import kotlin.jvm.functions.Function0;

public final class ViewHandlerTask2 implements Function0 {

    public ViewHandlerTask2(ViewHandler handler, String campaignId, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.campaignId = campaignId;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return ViewHandler.G(this.handler, this.campaignId);
            default:
                return ViewHandler.d(this.handler, this.campaignId);
        }
    }

    public final int kind;
    public final ViewHandler handler;
    public final String campaignId;
}
