/*
 * Binds a ModuleCacheManager, a CampaignModule and a String key, then on invoke() passes all three
 * to one of four static ModuleCacheManager methods and returns the result.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheManagerStringTask implements Function0 {
    public final ModuleCacheManager manager;
    public final CampaignModule module;
    /**
     * Forwarded unchanged as the third argument on every branch; no null or empty check happens
     * here.
     */
    public final String key;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 picks p, 1 picks j and 2 picks r; 3 and every other value pick c. Each branch
        // copies the module and key into locals before calling, which passes the same arguments as
        // reading the fields directly.
        switch (this.selector) {
            case 0: {
                CampaignModule campaignModule = this.module;
                String key = this.key;
                return ModuleCacheManager.p(this.manager, campaignModule, key);
            }
            case 1: {
                CampaignModule campaignModule = this.module;
                String key = this.key;
                return ModuleCacheManager.j(this.manager, campaignModule, key);
            }
            case 2: {
                CampaignModule campaignModule = this.module;
                String key = this.key;
                return ModuleCacheManager.r(this.manager, campaignModule, key);
            }
        }
        CampaignModule campaignModule = this.module;
        String key = this.key;
        return ModuleCacheManager.c(this.manager, campaignModule, key);
    }

    public ModuleCacheManagerStringTask(ModuleCacheManager moduleCacheManager, CampaignModule campaignModule, String key, int selector) {
        this.selector = selector;
        this.manager = moduleCacheManager;
        this.module = campaignModule;
        this.key = key;
    }
}
