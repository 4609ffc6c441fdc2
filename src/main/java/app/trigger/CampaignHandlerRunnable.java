/*
 * A Runnable that makes one static call on a stored CampaignHandler, choosing between two methods
 * by selector and returning nothing.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

public final class CampaignHandlerRunnable implements Runnable {
    public final CampaignHandler handler;
    public final int selector;

    @Override
    public final void run() {
        // Selector 0 calls w; every other selector calls e.
        switch (this.selector) {
            case 0: {
                CampaignHandler.w(this.handler);
                return;
            }
        }
        CampaignHandler.e(this.handler);
    }

    public CampaignHandlerRunnable(CampaignHandler campaignHandler, int selector) {
        this.selector = selector;
        this.handler = campaignHandler;
    }
}
