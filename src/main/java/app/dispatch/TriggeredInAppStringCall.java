/*
 * Defers a call that passes the stored TriggeredInAppHandler and string, in that order, to one of
 * five static handler methods chosen by the selector.
 */
package app.dispatch;

import com.moengage.inapp.internal.TriggeredInAppHandler;

public final class TriggeredInAppStringCall implements kotlin.jvm.functions.Function0 {
  /**
   * Values 0 to 3 have their own cases, and any other value calls d.
   */
  public final int selector;
  public final TriggeredInAppHandler handler;
  public final String text;

  public TriggeredInAppStringCall(
      TriggeredInAppHandler p0, String p1, int selector) {
    this.selector = selector;
    this.handler = p0;
    this.text = p1;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return TriggeredInAppHandler.f(handler, text);
      case 1:
        return TriggeredInAppHandler.o(handler, text);
      case 2:
        return TriggeredInAppHandler.t(handler, text);
      case 3:
        return TriggeredInAppHandler.e(handler, text);
      default:
        return TriggeredInAppHandler.d(handler, text);
    }
  }
}
