/*
 * Couples a CampaignPathManager with a PathData value and, when invoked, returns the result of one
 * of two static CampaignPathManager methods.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import common.PathData;
import kotlin.jvm.functions.Function0;

public final class CampaignPathManagerSdkTask implements Function0 {
    public final CampaignPathManager manager;
    public final PathData sdkData;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 runs n and every other value runs I, so any non-zero selector, not only 1,
        // reaches I.
        switch (this.selector) {
            case 0: {
                return CampaignPathManager.n(this.manager, this.sdkData);
            }
        }
        return CampaignPathManager.I(this.manager, this.sdkData);
    }

    public CampaignPathManagerSdkTask(CampaignPathManager campaignPathManager, PathData pathData, int selector) {
        this.selector = selector;
        this.manager = campaignPathManager;
        this.sdkData = pathData;
    }
}
