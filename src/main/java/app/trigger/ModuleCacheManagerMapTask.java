/*
 * Carries a ModuleCacheManager, a CampaignModule and a Map into one of two static
 * ModuleCacheManager methods chosen by selector, and returns that method's result.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheManagerMapTask implements Function0 {
    public final ModuleCacheManager manager;
    public final CampaignModule module;
    /**
     * Held by reference, so entries added or removed after construction are seen when invoke()
     * runs.
     */
    public final Map map;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 runs e and any other value runs a. Copying the fields into locals first does
        // not change the values passed, since the fields are final.
        switch (this.selector) {
            case 0: {
                CampaignModule campaignModule = this.module;
                Map map = this.map;
                return ModuleCacheManager.e(this.manager, campaignModule, map);
            }
        }
        CampaignModule campaignModule = this.module;
        Map map = this.map;
        return ModuleCacheManager.a(this.manager, campaignModule, map);
    }

    public ModuleCacheManagerMapTask(ModuleCacheManager moduleCacheManager, CampaignModule campaignModule, Map map, int selector) {
        this.selector = selector;
        this.manager = moduleCacheManager;
        this.module = campaignModule;
        this.map = map;
    }
}
