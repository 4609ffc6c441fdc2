/*
 * Binds an in-app controller and a campaign payload so that a static controller method can run
 * later as a Kotlin Function0. invoke passes both, controller first, to the method chosen by id
 * and returns that method's result unchanged.
 */
package app.dispatch;

import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.model.CampaignPayload;

public final class CampaignPayloadSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final InAppController controller;
    public final CampaignPayload payload;

    public CampaignPayloadSupplier(InAppController inAppController, CampaignPayload campaignPayload, int id) {
        this.id = id;
        this.controller = inAppController;
        this.payload = campaignPayload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; every other id reaches the default branch.
        switch (this.id) {
            case 0:
                return InAppController.X(this.controller, this.payload);
            case 1:
                return InAppController.P0(this.controller, this.payload);
            default:
                return InAppController.g(this.controller, this.payload);
        }
    }
}
