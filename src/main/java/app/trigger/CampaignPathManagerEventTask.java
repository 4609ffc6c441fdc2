/*
 * Pairs a CampaignPathManager with an EnrichedEvent and, on invoke(), returns the result of one of
 * three static CampaignPathManager methods that take both.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;
import com.moengage.trigger.evaluator.internal.models.EnrichedEvent;

import kotlin.jvm.functions.Function0;

public final class CampaignPathManagerEventTask implements Function0 {
    public final CampaignPathManager manager;
    public final EnrichedEvent enrichedEvent;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 picks N and 1 picks l; anything else, such as 2 or -5, picks i.
        switch (this.selector) {
            case 0: {
                return CampaignPathManager.N(this.manager, this.enrichedEvent);
            }
            case 1: {
                return CampaignPathManager.l(this.manager, this.enrichedEvent);
            }
        }
        return CampaignPathManager.i(this.manager, this.enrichedEvent);
    }

    /**
     * The event is captured at construction, so the later call runs against that same event object
     * however long after construction invoke() happens.
     */
    public CampaignPathManagerEventTask(CampaignPathManager campaignPathManager, EnrichedEvent enrichedEvent, int selector) {
        this.selector = selector;
        this.manager = campaignPathManager;
        this.enrichedEvent = enrichedEvent;
    }
}
