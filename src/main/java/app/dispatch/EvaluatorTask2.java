/*
 * Defers one of nine static Evaluator calls, each taking the evaluator and a CampaignMeta, and
 * exposes it as a Function0 whose result is the called method's return value. The kind set at
 * construction picks the method. The fields are final, so repeated invoke calls reach the same
 * method with the same arguments.
 */
package app.dispatch;

import com.moengage.inapp.internal.Evaluator;
import com.moengage.inapp.internal.model.meta.CampaignMeta;

import kotlin.jvm.functions.Function0;

/** Invokes one of the {@link Evaluator} callbacks for a campaign, chosen by {@code kind}. */
public final class EvaluatorTask2 implements Function0 {
    /**
     * Values 0 to 7 each map to their own method. Values 8 and above, and negatives, all reach the
     * default branch, Evaluator.c.
     */
    public final int kind;
    public final Evaluator evaluator;
    public final CampaignMeta campaignMeta;

    public EvaluatorTask2(Evaluator evaluator, CampaignMeta campaignMeta, int kind) {
        this.kind = kind;
        this.evaluator = evaluator;
        this.campaignMeta = campaignMeta;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fields are copied to locals before the switch. Every branch passes them in the same
        // order, evaluator first and campaign second.
        int selected = kind;
        CampaignMeta campaignMeta = this.campaignMeta;
        Evaluator evaluator = this.evaluator;
        switch (selected) {
            case 0:
                return Evaluator.p(evaluator, campaignMeta);
            case 1:
                return Evaluator.i(evaluator, campaignMeta);
            case 2:
                return Evaluator.C(evaluator, campaignMeta);
            case 3:
                return Evaluator.v(evaluator, campaignMeta);
            case 4:
                return Evaluator.w(evaluator, campaignMeta);
            case 5:
                return Evaluator.f(evaluator, campaignMeta);
            case 6:
                return Evaluator.g(evaluator, campaignMeta);
            case 7:
                return Evaluator.k(evaluator, campaignMeta);
            default:
                return Evaluator.c(evaluator, campaignMeta);
        }
    }
}
