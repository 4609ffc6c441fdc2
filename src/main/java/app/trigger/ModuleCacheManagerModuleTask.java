/*
 * Defers one of six static ModuleCacheManager methods that take the manager and a CampaignModule.
 * The selector given at construction chooses the method, and invoke() returns its result.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

import kotlin.jvm.functions.Function0;

public final class ModuleCacheManagerModuleTask implements Function0 {
    public final ModuleCacheManager manager;
    public final CampaignModule module;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 pick g, d, q, b and m in order; any other value, for example 5 or -1,
        // picks k.
        switch (this.selector) {
            case 0: {
                return ModuleCacheManager.g(this.manager, this.module);
            }
            case 1: {
                return ModuleCacheManager.d(this.manager, this.module);
            }
            case 2: {
                return ModuleCacheManager.q(this.manager, this.module);
            }
            case 3: {
                return ModuleCacheManager.b(this.manager, this.module);
            }
            case 4: {
                return ModuleCacheManager.m(this.manager, this.module);
            }
        }
        return ModuleCacheManager.k(this.manager, this.module);
    }

    /**
     * Both objects are captured when the task is built, so invoke() uses that module even if the
     * caller later works on another one.
     */
    public ModuleCacheManagerModuleTask(ModuleCacheManager moduleCacheManager, CampaignModule campaignModule, int selector) {
        this.selector = selector;
        this.manager = moduleCacheManager;
        this.module = campaignModule;
    }
}
