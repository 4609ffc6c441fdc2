/*
 * Defers one static CampaignHandler call that takes only the handler. The selector fixed at
 * construction decides which of twelve methods invoke() runs, and the method's return value is
 * passed straight back.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.CampaignHandler;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerNoArgTask implements Function0 {
    /**
     * The handler is passed as the sole argument on every branch, and invoke() does not check it
     * for null.
     */
    public final CampaignHandler handler;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selectors 0 through 10 map one-to-one onto the cases; for instance, 7 runs f0. Any value
        // outside that range, including 11, runs j0.
        switch (this.selector) {
            case 0: {
                return CampaignHandler.e0(this.handler);
            }
            case 1: {
                return CampaignHandler.o0(this.handler);
            }
            case 2: {
                return CampaignHandler.q0(this.handler);
            }
            case 3: {
                return CampaignHandler.O(this.handler);
            }
            case 4: {
                return CampaignHandler.g(this.handler);
            }
            case 5: {
                return CampaignHandler.n(this.handler);
            }
            case 6: {
                return CampaignHandler.k(this.handler);
            }
            case 7: {
                return CampaignHandler.f0(this.handler);
            }
            case 8: {
                return CampaignHandler.y(this.handler);
            }
            case 9: {
                return CampaignHandler.v(this.handler);
            }
            case 10: {
                return CampaignHandler.F(this.handler);
            }
        }
        return CampaignHandler.j0(this.handler);
    }

    /**
     * Both fields are final and set only here, so a task always performs the same call however
     * many times it is invoked.
     */
    public CampaignHandlerNoArgTask(CampaignHandler campaignHandler, int selector) {
        this.selector = selector;
        this.handler = campaignHandler;
    }
}
