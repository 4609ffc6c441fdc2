/*
 * Binds a CampaignHandler to a CampaignPathInfo and, when invoked, returns the result of one of
 * two static CampaignHandler methods that take both.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignHandler;
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerPathInfoTask implements Function0 {
    public final CampaignHandler handler;
    public final CampaignPathInfo pathInfo;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 runs k0 and anything else runs G, so an unknown selector raises no error.
        switch (this.selector) {
            case 0: {
                return CampaignHandler.k0(this.handler, this.pathInfo);
            }
        }
        return CampaignHandler.G(this.handler, this.pathInfo);
    }

    public CampaignHandlerPathInfoTask(CampaignHandler campaignHandler, CampaignPathInfo campaignPathInfo, int selector) {
        this.selector = selector;
        this.handler = campaignHandler;
        this.pathInfo = campaignPathInfo;
    }
}
