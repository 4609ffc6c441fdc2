/*
 * Wraps a boolean and a selector as a Kotlin Function0. Invoke passes only the boolean to one of
 * twelve static methods in in-app, reports, permission, user-deletion and core utility classes;
 * the selector itself is not passed on.
 */
package app.dispatch;

import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.user.deletion.UserDeletionHandler;
import com.moengage.core.internal.utils.CoreUtils;
import com.moengage.inapp.internal.InAppModuleManager;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;
import com.moengage.pushbase.internal.permission.PermissionHandler;

public final class IntBooleanCall implements kotlin.jvm.functions.Function0 {
  /**
   * Values 0 to 10 map to their own cases, while 11 and any other value, negative ones included,
   * call CoreUtils.z.
   */
  public final int selector;
  public final boolean flag;

  public IntBooleanCall(int selector, boolean flag) {
    this.selector = selector;
    this.flag = flag;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return InAppModuleManager.w(flag);
      case 1:
        return com.moengage.inapp.internal.UtilsKt.h(flag);
      case 2:
        return com.moengage.inapp.internal.UtilsKt.y(flag);
      case 3:
        return ViewEngineUtilsKt.y(flag);
      case 4:
        return ReportsManager.e(flag);
      case 5:
        return ReportsManager.f(flag);
      case 6:
        return ReportsManager.A(flag);
      case 7:
        return PermissionHandler.i(flag);
      case 8:
        return UserDeletionHandler.n(flag);
      case 9:
        return CoreUtils.b(flag);
      case 10:
        return CoreUtils.u(flag);
      default:
        return CoreUtils.z(flag);
    }
  }
}
