/*
 * Stores a CampaignPathManager with a JSONObject and, on invoke(), passes both to one of five
 * static CampaignPathManager methods, returning that method's result.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

public final class CampaignPathManagerObjectTask implements Function0 {
    public final CampaignPathManager manager;
    /**
     * Kept by reference, not copied, so any change to the JSONObject between construction and
     * invoke() is visible to the called method.
     */
    public final JSONObject object;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 picks O, 1 picks S, 2 picks M and 3 picks a0; any other value, whether 4 and
        // above or negative, picks G.
        switch (this.selector) {
            case 0: {
                return CampaignPathManager.O(this.manager, this.object);
            }
            case 1: {
                return CampaignPathManager.S(this.manager, this.object);
            }
            case 2: {
                return CampaignPathManager.M(this.manager, this.object);
            }
            case 3: {
                return CampaignPathManager.a0(this.manager, this.object);
            }
        }
        return CampaignPathManager.G(this.manager, this.object);
    }

    public CampaignPathManagerObjectTask(CampaignPathManager campaignPathManager, JSONObject jsonObject, int selector) {
        this.selector = selector;
        this.manager = campaignPathManager;
        this.object = jsonObject;
    }
}
