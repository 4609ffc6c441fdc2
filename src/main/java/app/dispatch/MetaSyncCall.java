/*
 * Defers a call that hands the stored MetaSyncManager to one of twelve static MetaSyncManager
 * methods, chosen by the selector. Invoke returns that method's result.
 */
package app.dispatch;

import com.moengage.inapp.internal.MetaSyncManager;

public final class MetaSyncCall implements kotlin.jvm.functions.Function0 {
  /**
   * Values 0 to 10 pick their own case, and any other value runs MetaSyncManager.b.
   */
  public final int selector;
  public final MetaSyncManager manager;

  public MetaSyncCall(MetaSyncManager metaSyncManager, int selector) {
    this.selector = selector;
    this.manager = metaSyncManager;
  }

  @Override
  public final Object invoke() {
    // For example, selector 7 calls d(manager), and both 11 and 99 call b.
    switch (selector) {
      case 0:
        return MetaSyncManager.j(manager);
      case 1:
        return MetaSyncManager.g(manager);
      case 2:
        return MetaSyncManager.e(manager);
      case 3:
        return MetaSyncManager.k(manager);
      case 4:
        return MetaSyncManager.l(manager);
      case 5:
        return MetaSyncManager.h(manager);
      case 6:
        return MetaSyncManager.o(manager);
      case 7:
        return MetaSyncManager.d(manager);
      case 8:
        return MetaSyncManager.i(manager);
      case 9:
        return MetaSyncManager.m(manager);
      case 10:
        return MetaSyncManager.c(manager);
      default:
        return MetaSyncManager.b(manager);
    }
  }
}
