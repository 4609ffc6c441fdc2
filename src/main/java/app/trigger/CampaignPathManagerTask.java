/*
 * Defers one static CampaignPathManager call whose only argument is the manager. The selector
 * chosen at construction maps to one of thirty methods, and invoke() runs that method and hands
 * back its result unchanged. Nothing is cached, so each invoke() calls again. Its mapping shares
 * no method with CampaignPathManagerNoArgTask, so equal selector values in the two classes lead to
 * different calls.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignPathManager;

import kotlin.jvm.functions.Function0;

public final class CampaignPathManagerTask implements Function0 {
    /**
     * Passed as the only argument on every branch; invoke() does not test it for null.
     */
    public final CampaignPathManager manager;
    /**
     * Values 0 to 28 select a named case; values outside that range are accepted without error and
     * take the fallback.
     */
    public final int selector;

    @Override
    public final Object invoke() {
        // Each case maps one number to one method; for example, 4 runs m, 17 runs e, 18 runs f and
        // 19 runs g. Several neighbouring names differ by one letter, so check the case label, not
        // the method name, when changing a mapping.
        switch (this.selector) {
            case 0: {
                return CampaignPathManager.t(this.manager);
            }
            case 1: {
                return CampaignPathManager.c0(this.manager);
            }
            case 2: {
                return CampaignPathManager.J(this.manager);
            }
            case 3: {
                return CampaignPathManager.f0(this.manager);
            }
            case 4: {
                return CampaignPathManager.m(this.manager);
            }
            case 5: {
                return CampaignPathManager.F(this.manager);
            }
            case 6: {
                return CampaignPathManager.o(this.manager);
            }
            case 7: {
                return CampaignPathManager.g0(this.manager);
            }
            case 8: {
                return CampaignPathManager.K(this.manager);
            }
            case 9: {
                return CampaignPathManager.D(this.manager);
            }
            case 10: {
                return CampaignPathManager.P(this.manager);
            }
            case 11: {
                return CampaignPathManager.z(this.manager);
            }
            case 12: {
                return CampaignPathManager.s(this.manager);
            }
            case 13: {
                return CampaignPathManager.r(this.manager);
            }
            case 14: {
                return CampaignPathManager.b0(this.manager);
            }
            case 15: {
                return CampaignPathManager.X(this.manager);
            }
            case 16: {
                return CampaignPathManager.T(this.manager);
            }
            case 17: {
                return CampaignPathManager.e(this.manager);
            }
            case 18: {
                return CampaignPathManager.f(this.manager);
            }
            case 19: {
                return CampaignPathManager.g(this.manager);
            }
            case 20: {
                return CampaignPathManager.L(this.manager);
            }
            case 21: {
                return CampaignPathManager.Y(this.manager);
            }
            case 22: {
                return CampaignPathManager.Z(this.manager);
            }
            case 23: {
                return CampaignPathManager.h(this.manager);
            }
            case 24: {
                return CampaignPathManager.i0(this.manager);
            }
            case 25: {
                return CampaignPathManager.V(this.manager);
            }
            case 26: {
                return CampaignPathManager.l0(this.manager);
            }
            case 27: {
                return CampaignPathManager.C(this.manager);
            }
            case 28: {
                return CampaignPathManager.d0(this.manager);
            }
        }
        // Catch-all: b runs for 29, for negative values and for anything else left unmatched
        // above.
        return CampaignPathManager.b(this.manager);
    }

    /**
     * Both fields are final and assigned only here.
     */
    public CampaignPathManagerTask(CampaignPathManager campaignPathManager, int selector) {
        this.selector = selector;
        this.manager = campaignPathManager;
    }
}
