/*
 * Holds an InAppPosition and a string. When invoked, it passes both, in that order, to one of four
 * static methods picked by the selector and returns whatever that method returns.
 */
package app.dispatch;

import com.moengage.inapp.internal.InAppModuleManager;
import com.moengage.inapp.model.enums.InAppPosition;

public final class InAppPositionCall implements kotlin.jvm.functions.Function0 {
  /**
   * Values 0, 1 and 2 have their own cases, and every other value calls UtilsKt.b.
   */
  public final int selector;
  public final InAppPosition position;
  public final String text;

  public InAppPositionCall(InAppPosition position, String text, int selector) {
    this.selector = selector;
    this.position = position;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return InAppModuleManager.q(position, text);
      case 1:
        return InAppModuleManager.r(position, text);
      case 2:
        return com.moengage.inapp.internal.UtilsKt.H(position, text);
      default:
        return com.moengage.inapp.internal.UtilsKt.b(position, text);
    }
  }
}
