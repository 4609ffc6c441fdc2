/*
 * When invoked, hands a stored CampaignPathManager and JSONArray to one of two static
 * CampaignPathManager methods and returns the result.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import org.json.JSONArray;

import kotlin.jvm.functions.Function0;

public final class CampaignPathManagerArrayTask implements Function0 {
    public final CampaignPathManager manager;
    public final JSONArray array;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 calls a and any other value calls u. The array is passed by reference, so
        // edits made to it before invoke() are what the call sees.
        switch (this.selector) {
            case 0: {
                return CampaignPathManager.a(this.manager, this.array);
            }
        }
        return CampaignPathManager.u(this.manager, this.array);
    }

    public CampaignPathManagerArrayTask(CampaignPathManager campaignPathManager, JSONArray jsonArray, int selector) {
        this.selector = selector;
        this.manager = campaignPathManager;
        this.array = jsonArray;
    }
}
