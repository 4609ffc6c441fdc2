/*
 * On invoke(), passes the stored CampaignHandler and LinkedHashMap to one static CampaignHandler
 * method picked by the selector and returns that method's result. The map reference is kept as
 * given, so changes made to the map before invoke() are seen by the call.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerMapTask implements Function0 {
    public final CampaignHandler handler;
    public final LinkedHashMap map;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 calls C; all other values call d.
        switch (this.selector) {
            case 0: {
                return CampaignHandler.C(this.handler, this.map);
            }
        }
        return CampaignHandler.d(this.handler, this.map);
    }

    public CampaignHandlerMapTask(CampaignHandler campaignHandler, LinkedHashMap linkedHashMap, int selector) {
        this.selector = selector;
        this.handler = campaignHandler;
        this.map = linkedHashMap;
    }
}
