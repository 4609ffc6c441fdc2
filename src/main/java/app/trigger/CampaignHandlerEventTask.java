/*
 * Holds a CampaignHandler, an Event and a selector, and on invoke() passes the handler and the
 * event to one of three static CampaignHandler methods, returning that method's result unchanged.
 */
package app.trigger;

import com.moengage.core.internal.model.Event;
import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerEventTask implements Function0 {
    public final CampaignHandler handler;
    public final Event event;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 picks U and 1 picks f; every other value, including negative ones, ends at P.
        switch (this.selector) {
            case 0: {
                return CampaignHandler.U(this.handler, this.event);
            }
            case 1: {
                return CampaignHandler.f(this.handler, this.event);
            }
        }
        return CampaignHandler.P(this.handler, this.event);
    }

    public CampaignHandlerEventTask(CampaignHandler campaignHandler, Event event, int selector) {
        this.selector = selector;
        this.handler = campaignHandler;
        this.event = event;
    }
}
