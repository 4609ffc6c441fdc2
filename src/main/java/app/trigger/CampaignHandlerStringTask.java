/*
 * Carries a CampaignHandler and a String into one of six static CampaignHandler methods chosen by
 * selector, and returns that method's result from invoke().
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerStringTask implements Function0 {
    public final CampaignHandler handler;
    /**
     * Stored as given and passed unchanged as the second argument; no null or empty check is made
     * here, so such values reach the called method.
     */
    public final String text;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 pick V, d0, B, j and c in that order; any other value picks s.
        switch (this.selector) {
            case 0: {
                return CampaignHandler.V(this.handler, this.text);
            }
            case 1: {
                return CampaignHandler.d0(this.handler, this.text);
            }
            case 2: {
                return CampaignHandler.B(this.handler, this.text);
            }
            case 3: {
                return CampaignHandler.j(this.handler, this.text);
            }
            case 4: {
                return CampaignHandler.c(this.handler, this.text);
            }
        }
        return CampaignHandler.s(this.handler, this.text);
    }

    public CampaignHandlerStringTask(CampaignHandler campaignHandler, String text, int selector) {
        this.selector = selector;
        this.handler = campaignHandler;
        this.text = text;
    }
}
