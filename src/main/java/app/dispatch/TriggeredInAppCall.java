/*
 * Binds a TriggeredInAppHandler to a selector so that one of its 21 static methods can be run
 * later through the Kotlin Function0 interface. Invoke hands the stored handler to the chosen
 * method and returns its result.
 */
package app.dispatch;

import com.moengage.inapp.internal.TriggeredInAppHandler;

public final class TriggeredInAppCall implements kotlin.jvm.functions.Function0 {
  /**
   * Values 0 to 19 pick their own case, while 20 and every other value, negative ones too, run C.
   */
  public final int selector;
  public final TriggeredInAppHandler handler;

  public TriggeredInAppCall(TriggeredInAppHandler p0, int selector) {
    this.selector = selector;
    this.handler = p0;
  }

  @Override
  public final Object invoke() {
    // For example, selector 2 calls A(handler) and 9 calls E(handler). The method names follow no
    // order relative to the selector, so check the switch before changing a selector value.
    switch (selector) {
      case 0:
        return TriggeredInAppHandler.v(handler);
      case 1:
        return TriggeredInAppHandler.p(handler);
      case 2:
        return TriggeredInAppHandler.A(handler);
      case 3:
        return TriggeredInAppHandler.a(handler);
      case 4:
        return TriggeredInAppHandler.u(handler);
      case 5:
        return TriggeredInAppHandler.x(handler);
      case 6:
        return TriggeredInAppHandler.l(handler);
      case 7:
        return TriggeredInAppHandler.j(handler);
      case 8:
        return TriggeredInAppHandler.c(handler);
      case 9:
        return TriggeredInAppHandler.E(handler);
      case 10:
        return TriggeredInAppHandler.w(handler);
      case 11:
        return TriggeredInAppHandler.D(handler);
      case 12:
        return TriggeredInAppHandler.r(handler);
      case 13:
        return TriggeredInAppHandler.q(handler);
      case 14:
        return TriggeredInAppHandler.m(handler);
      case 15:
        return TriggeredInAppHandler.k(handler);
      case 16:
        return TriggeredInAppHandler.y(handler);
      case 17:
        return TriggeredInAppHandler.g(handler);
      case 18:
        return TriggeredInAppHandler.b(handler);
      case 19:
        return TriggeredInAppHandler.B(handler);
      default:
        return TriggeredInAppHandler.C(handler);
    }
  }
}
