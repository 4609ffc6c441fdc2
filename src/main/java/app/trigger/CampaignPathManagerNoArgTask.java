/*
 * Defers one of sixteen static CampaignPathManager calls that take only the manager. The selector
 * given at construction decides which one runs, and invoke() returns that call's result. Each
 * invoke() repeats the call rather than reusing an earlier result.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import kotlin.jvm.functions.Function0;

public final class CampaignPathManagerNoArgTask implements Function0 {
    /**
     * The only argument on every path; the same manager object is used for every invoke() of this
     * task.
     */
    public final CampaignPathManager manager;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selectors 0 through 14 each have a case; for example, 0 runs k0 and 12 runs R. Selector
        // 15 and every other unmatched value run x.
        switch (this.selector) {
            case 0: {
                return CampaignPathManager.k0(this.manager);
            }
            case 1: {
                return CampaignPathManager.j0(this.manager);
            }
            case 2: {
                return CampaignPathManager.c(this.manager);
            }
            case 3: {
                return CampaignPathManager.h0(this.manager);
            }
            case 4: {
                return CampaignPathManager.U(this.manager);
            }
            case 5: {
                return CampaignPathManager.q(this.manager);
            }
            case 6: {
                return CampaignPathManager.H(this.manager);
            }
            case 7: {
                return CampaignPathManager.p(this.manager);
            }
            case 8: {
                return CampaignPathManager.y(this.manager);
            }
            case 9: {
                return CampaignPathManager.e0(this.manager);
            }
            case 10: {
                return CampaignPathManager.B(this.manager);
            }
            case 11: {
                return CampaignPathManager.k(this.manager);
            }
            case 12: {
                return CampaignPathManager.R(this.manager);
            }
            case 13: {
                return CampaignPathManager.Q(this.manager);
            }
            case 14: {
                return CampaignPathManager.v(this.manager);
            }
        }
        return CampaignPathManager.x(this.manager);
    }

    /**
     * CampaignPathManagerTask has the same constructor shape but none of the same methods, so a
     * selector value only has meaning together with the class it is passed to.
     */
    public CampaignPathManagerNoArgTask(CampaignPathManager campaignPathManager, int selector) {
        this.selector = selector;
        this.manager = campaignPathManager;
    }
}
