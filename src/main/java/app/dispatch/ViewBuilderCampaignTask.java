/*
 * Binds a ViewBuilder and an InAppCampaign. On each invoke it passes the pair to one of seven
 * static ViewBuilder methods chosen by the stored index and returns the callee's result unchanged.
 */
package app.dispatch;

import com.moengage.inapp.internal.ViewBuilder;
import com.moengage.inapp.internal.model.meta.InAppCampaign;

import kotlin.jvm.functions.Function0;

/** Adapter for the ViewBuilder methods that take the builder and a campaign. */
public final class ViewBuilderCampaignTask implements Function0 {

    public final int caseIndex;
    public final ViewBuilder builder;
    public final InAppCampaign campaign;

    public ViewBuilderCampaignTask(ViewBuilder builder, InAppCampaign campaign, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
        this.campaign = campaign;
    }

    @Override
    public Object invoke() {
        // 0 to 5 select H, C, d, O, E and a in turn. 6 and every other value, for example -1, fall
        // to V.
        switch (caseIndex) {
            case 0: return ViewBuilder.H(builder, campaign);
            case 1: return ViewBuilder.C(builder, campaign);
            case 2: return ViewBuilder.d(builder, campaign);
            case 3: return ViewBuilder.O(builder, campaign);
            case 4: return ViewBuilder.E(builder, campaign);
            case 5: return ViewBuilder.a(builder, campaign);
            default: return ViewBuilder.V(builder, campaign);
        }
    }
}
