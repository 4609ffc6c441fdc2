/*
 * Defers one of seven static calls that each take only the stored CampaignPayload. The selector
 * picks the call, and invoke returns its result.
 */
package app.dispatch;

import com.moengage.inapp.internal.InAppModuleManager;
import com.moengage.inapp.internal.model.CampaignPayload;

public final class CampaignPayloadCall implements kotlin.jvm.functions.Function0 {
  /**
   * Values 0 to 5 select their own case, and any other value calls ViewBuilder.n.
   */
  public final int selector;
  public final CampaignPayload payload;

  public CampaignPayloadCall(CampaignPayload campaignPayload, int selector) {
    this.selector = selector;
    this.payload = campaignPayload;
  }

  @Override
  public final Object invoke() {
    // For example, selector 3 runs ViewBuilder.j(payload).
    switch (selector) {
      case 0:
        return InAppModuleManager.z(payload);
      case 1:
        return com.moengage.inapp.internal.UtilsKt.e(payload);
      case 2:
        return com.moengage.inapp.internal.UtilsKt.D(payload);
      case 3:
        return com.moengage.inapp.internal.ViewBuilder.j(payload);
      case 4:
        return com.moengage.inapp.internal.ViewBuilder.m(payload);
      case 5:
        return com.moengage.inapp.internal.ViewBuilder.g(payload);
      default:
        return com.moengage.inapp.internal.ViewBuilder.n(payload);
    }
  }
}
