/*
 * Pairs a PushToInAppHandler with test campaign data. On invoke, it passes both, in that order, to
 * one of two static handler methods.
 */
package app.dispatch;

import com.moengage.inapp.internal.PushToInAppHandler;
import com.moengage.inapp.internal.model.testinapp.TestInAppCampaignData;

public final class PushToInAppCall implements kotlin.jvm.functions.Function0 {
  /**
   * Only 0 selects h; every other value, including 1 and negative ones, selects f.
   */
  public final int selector;
  public final PushToInAppHandler handler;
  public final TestInAppCampaignData data;

  public PushToInAppCall(
      PushToInAppHandler handler, TestInAppCampaignData data, int selector) {
    this.selector = selector;
    this.handler = handler;
    this.data = data;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return PushToInAppHandler.h(handler, data);
      default:
        return PushToInAppHandler.f(handler, data);
    }
  }
}
