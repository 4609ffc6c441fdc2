/*
 * Packs an ActionHandler with an int selector into a no-argument Kotlin Function0, so that one of
 * 23 static ActionHandler methods can be handed around and run later. Calling invoke passes the
 * stored handler to the chosen method and returns its result unchanged.
 */
package app.dispatch;

import com.moengage.inapp.internal.ActionHandler;

public final class ActionHandlerCall implements kotlin.jvm.functions.Function0 {
  /**
   * Chooses the method to call and is fixed at construction. Values 0 to 21 map to their own
   * cases, and every other value, negative ones included, runs the default branch.
   */
  public final int selector;
  public final ActionHandler handler;

  public ActionHandlerCall(ActionHandler actionHandler, int selector) {
    this.selector = selector;
    this.handler = actionHandler;
  }

  @Override
  public final Object invoke() {
    // For example, selector 5 calls ActionHandler.r(handler), while 22 or -1 both fall through to
    // q.
    switch (selector) {
      case 0:
        return ActionHandler.S(handler);
      case 1:
        return ActionHandler.G(handler);
      case 2:
        return ActionHandler.Z(handler);
      case 3:
        return ActionHandler.O(handler);
      case 4:
        return ActionHandler.H(handler);
      case 5:
        return ActionHandler.r(handler);
      case 6:
        return ActionHandler.b(handler);
      case 7:
        return ActionHandler.j(handler);
      case 8:
        return ActionHandler.L(handler);
      case 9:
        return ActionHandler.W(handler);
      case 10:
        return ActionHandler.o(handler);
      case 11:
        return ActionHandler.l(handler);
      case 12:
        return ActionHandler.F(handler);
      case 13:
        return ActionHandler.a0(handler);
      case 14:
        return ActionHandler.d0(handler);
      case 15:
        return ActionHandler.X(handler);
      case 16:
        return ActionHandler.n(handler);
      case 17:
        return ActionHandler.Y(handler);
      case 18:
        return ActionHandler.u(handler);
      case 19:
        return ActionHandler.Q(handler);
      case 20:
        return ActionHandler.d(handler);
      case 21:
        return ActionHandler.B(handler);
      default:
        return ActionHandler.q(handler);
    }
  }
}
