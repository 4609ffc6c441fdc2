/*
 * A Runnable that hands a stored CampaignHandler and List to one static CampaignHandler method, so
 * the call can be queued on anything that accepts a Runnable; run() returns nothing.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import java.util.List;

public final class CampaignHandlerListRunnable implements Runnable {
    public final CampaignHandler handler;
    public final List list;
    public final int selector;

    @Override
    public final void run() {
        // Only selector 0 runs J; any other value runs c0, so an unexpected selector silently
        // takes the c0 path.
        switch (this.selector) {
            case 0: {
                CampaignHandler.J(this.handler, this.list);
                return;
            }
        }
        CampaignHandler.c0(this.handler, this.list);
    }

    public CampaignHandlerListRunnable(CampaignHandler campaignHandler, List list, int selector) {
        this.selector = selector;
        this.handler = campaignHandler;
        this.list = list;
    }
}
