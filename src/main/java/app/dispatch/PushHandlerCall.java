/*
 * Defers one of four static PushToInAppHandler methods that take only the stored handler, selected
 * by the int fixed at construction.
 */
package app.dispatch;

import com.moengage.inapp.internal.PushToInAppHandler;

public final class PushHandlerCall implements kotlin.jvm.functions.Function0 {
  /**
   * Values 0, 1 and 2 have their own cases, and any other value calls e.
   */
  public final int selector;
  public final PushToInAppHandler handler;

  public PushHandlerCall(PushToInAppHandler pushToInAppHandler, int selector) {
    this.selector = selector;
    this.handler = pushToInAppHandler;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return PushToInAppHandler.d(handler);
      case 1:
        return PushToInAppHandler.c(handler);
      case 2:
        return PushToInAppHandler.a(handler);
      default:
        return PushToInAppHandler.e(handler);
    }
  }
}
