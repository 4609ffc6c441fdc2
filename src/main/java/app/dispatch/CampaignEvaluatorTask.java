/*
 * Wraps a deferred call on an Evaluator for one InAppCampaign as a no-argument Kotlin function, so
 * the call can be handed to code that expects a Function0 and run later. invoke passes the stored
 * evaluator and campaign to one of two static Evaluator methods and returns that method's result
 * unchanged.
 */
package app.dispatch;

import com.moengage.inapp.internal.Evaluator;
import com.moengage.inapp.internal.model.meta.InAppCampaign;

import kotlin.jvm.functions.Function0;

/** Invokes one of the {@link Evaluator} callbacks for an in-app campaign, chosen by {@code kind}. */
public final class CampaignEvaluatorTask implements Function0 {
    /**
     * Selects the target method: 0 calls Evaluator.h, and every other value, negatives included,
     * calls Evaluator.a.
     */
    public final int kind;
    public final Evaluator evaluator;
    public final InAppCampaign inAppCampaign;

    public CampaignEvaluatorTask(Evaluator evaluator, InAppCampaign inAppCampaign, int kind) {
        this.kind = kind;
        this.evaluator = evaluator;
        this.inAppCampaign = inAppCampaign;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Evaluator.h(this.evaluator, this.inAppCampaign);
            default:
                return Evaluator.a(this.evaluator, this.inAppCampaign);
        }
    }
}
