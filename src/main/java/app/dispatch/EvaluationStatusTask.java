/*
 * Captures an Evaluator, a campaign and an evaluation status code so that one of two static
 * Evaluator methods can be invoked later through the Function0 interface. All three values are
 * fixed at construction, and each invoke passes them unchanged and in the same order: evaluator,
 * campaign, status.
 */
package app.dispatch;

import com.moengage.inapp.internal.Evaluator;
import com.moengage.inapp.internal.model.enums.EvaluationStatusCode;
import com.moengage.inapp.internal.model.meta.InAppCampaign;

import kotlin.jvm.functions.Function0;

/** Invokes one of the {@link Evaluator} status callbacks, chosen by {@code kind}. */
public final class EvaluationStatusTask implements Function0 {
    /**
     * Selects the target method: 0 calls Evaluator.s, and any other value calls Evaluator.u.
     */
    public final int kind;
    public final Evaluator evaluator;
    public final InAppCampaign inAppCampaign;
    public final EvaluationStatusCode statusCode;

    public EvaluationStatusTask(Evaluator evaluator, InAppCampaign inAppCampaign, EvaluationStatusCode evaluationStatusCode, int kind) {
        this.kind = kind;
        this.evaluator = evaluator;
        this.inAppCampaign = inAppCampaign;
        this.statusCode = evaluationStatusCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Evaluator.s(this.evaluator, this.inAppCampaign, this.statusCode);
            default:
                return Evaluator.u(this.evaluator, this.inAppCampaign, this.statusCode);
        }
    }
}
