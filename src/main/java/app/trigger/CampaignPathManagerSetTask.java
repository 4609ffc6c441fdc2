/*
 * On invoke(), gives a stored CampaignPathManager and Set to one of two static CampaignPathManager
 * methods and returns that method's result.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class CampaignPathManagerSetTask implements Function0 {
    public final CampaignPathManager manager;
    public final Set set;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 chooses W and anything else chooses w. The two names differ only in letter
        // case, so check the case label, not the spelling, when editing.
        switch (this.selector) {
            case 0: {
                return CampaignPathManager.W(this.manager, this.set);
            }
        }
        return CampaignPathManager.w(this.manager, this.set);
    }

    public CampaignPathManagerSetTask(CampaignPathManager campaignPathManager, Set set, int selector) {
        this.selector = selector;
        this.manager = campaignPathManager;
        this.set = set;
    }
}
