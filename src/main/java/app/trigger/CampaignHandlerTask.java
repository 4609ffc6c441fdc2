/*
 * Defers a single static CampaignHandler call whose only argument is the handler. The selector,
 * fixed at construction, chooses one of thirty methods; invoke() runs it with the stored handler
 * and returns its result without caching, so repeated invocations repeat the call.
 * CampaignHandlerNoArgTask has the same constructor shape, but its methods do not overlap with
 * these, so the same selector number leads to a different call in each class.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerTask implements Function0 {
    /**
     * Passed as the sole argument on every branch; invoke() does not check it for null.
     */
    public final CampaignHandler handler;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 map to one method each; for example, 13 runs l0 and 25 runs a. There
        // is no range check, so 29, a negative number or any other unmatched value goes to the
        // fallback below.
        switch (this.selector) {
            case 0: {
                return CampaignHandler.b(this.handler);
            }
            case 1: {
                return CampaignHandler.n0(this.handler);
            }
            case 2: {
                return CampaignHandler.M(this.handler);
            }
            case 3: {
                return CampaignHandler.a0(this.handler);
            }
            case 4: {
                return CampaignHandler.z(this.handler);
            }
            case 5: {
                return CampaignHandler.o(this.handler);
            }
            case 6: {
                return CampaignHandler.u(this.handler);
            }
            case 7: {
                return CampaignHandler.Y(this.handler);
            }
            case 8: {
                return CampaignHandler.X(this.handler);
            }
            case 9: {
                return CampaignHandler.l(this.handler);
            }
            case 10: {
                return CampaignHandler.i(this.handler);
            }
            case 11: {
                return CampaignHandler.H(this.handler);
            }
            case 12: {
                return CampaignHandler.p(this.handler);
            }
            case 13: {
                return CampaignHandler.l0(this.handler);
            }
            case 14: {
                return CampaignHandler.h(this.handler);
            }
            case 15: {
                return CampaignHandler.I(this.handler);
            }
            case 16: {
                return CampaignHandler.W(this.handler);
            }
            case 17: {
                return CampaignHandler.h0(this.handler);
            }
            case 18: {
                return CampaignHandler.g0(this.handler);
            }
            case 19: {
                return CampaignHandler.Z(this.handler);
            }
            case 20: {
                return CampaignHandler.Q(this.handler);
            }
            case 21: {
                return CampaignHandler.D(this.handler);
            }
            case 22: {
                return CampaignHandler.R(this.handler);
            }
            case 23: {
                return CampaignHandler.b0(this.handler);
            }
            case 24: {
                return CampaignHandler.m0(this.handler);
            }
            case 25: {
                return CampaignHandler.a(this.handler);
            }
            case 26: {
                return CampaignHandler.i0(this.handler);
            }
            case 27: {
                return CampaignHandler.x(this.handler);
            }
            case 28: {
                return CampaignHandler.p0(this.handler);
            }
        }
        // Reached for every selector outside 0 to 28, so A is the catch-all for any unmatched
        // value.
        return CampaignHandler.A(this.handler);
    }

    /**
     * Both fields are final, so once built, a task always makes the same call.
     */
    public CampaignHandlerTask(CampaignHandler campaignHandler, int selector) {
        this.selector = selector;
        this.handler = campaignHandler;
    }
}
