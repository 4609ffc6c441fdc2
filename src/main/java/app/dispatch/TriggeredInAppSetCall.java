/*
 * Carries a TriggeredInAppHandler and a Set to one of two static handler methods, passing them in
 * that order when invoked.
 */
package app.dispatch;

import com.moengage.inapp.internal.TriggeredInAppHandler;

import java.util.Set;

public final class TriggeredInAppSetCall implements kotlin.jvm.functions.Function0 {
  /**
   * Selector 0 runs s, and any other value runs z.
   */
  public final int selector;
  public final TriggeredInAppHandler handler;
  public final Set set;

  public TriggeredInAppSetCall(TriggeredInAppHandler p0, Set p1, int selector) {
    this.selector = selector;
    this.handler = p0;
    this.set = p1;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return TriggeredInAppHandler.s(handler, set);
      default:
        return TriggeredInAppHandler.z(handler, set);
    }
  }
}
