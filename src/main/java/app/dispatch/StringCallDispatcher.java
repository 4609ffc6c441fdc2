/*
 * Wraps one string and a selector as a Kotlin Function0. Invoke forwards the string as the only
 * argument to one of 27 static methods spread over in-app, data, report, integration, push,
 * trigger storage, time, core and Flutter initializer classes. It returns the result unchanged.
 * Nothing is cast, so any selector works with any string, and the string reaches the callee
 * exactly as stored.
 */
package app.dispatch;

import com.moengage.core.internal.CoreInternalHelper;
import com.moengage.core.internal.data.DataUtilsKt;
import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.integrations.MoEIntegrationHelper;
import com.moengage.core.internal.storage.StorageUtilsKt;
import com.moengage.core.internal.utils.CoreUtils;
import com.moengage.core.internal.utils.TimeUtilsKt;
import com.moengage.flutter.MoEInitializer;
import com.moengage.inapp.internal.InAppModuleManager;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;
import com.moengage.pushbase.internal.StatsTrackerKt;
import com.moengage.pushbase.internal.UtilsKt;
import com.moengage.pushbase.internal.permission.PermissionHandler;
import com.moengage.trigger.evaluator.internal.repository.local.MarshallingHelper;

public final class StringCallDispatcher implements kotlin.jvm.functions.Function0 {
  /**
   * Values 0 to 25 pick their own case, while 26 and any other value go to the initializer's
   * Companion.a method.
   */
  public final int selector;
  public final String text;

  public StringCallDispatcher(String text, int selector) {
    this.selector = selector;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    // CoreUtils takes nine of the cases, 14 through 22; for example, selector 17 calls
    // CoreUtils.D(text). Selectors 23 and 24 go to the two time helpers.
    switch (selector) {
      case 0:
        return InAppModuleManager.f(text);
      case 1:
        return InAppModuleManager.i(text);
      case 2:
        return DataUtilsKt.i(text);
      case 3:
        return ViewEngineUtilsKt.a0(text);
      case 4:
        return ViewEngineUtilsKt.k(text);
      case 5:
        return ReportsManager.p(text);
      case 6:
        return TestInAppEventHelper.m(text);
      case 7:
        return MoEIntegrationHelper.c(text);
      case 8:
        return MoEIntegrationHelper.a(text);
      case 9:
        return StatsTrackerKt.b(text);
      case 10:
        return UtilsKt.z(text);
      case 11:
        return PermissionHandler.h(text);
      case 12:
        return MarshallingHelper.a(text);
      case 13:
        return StorageUtilsKt.e(text);
      case 14:
        return CoreUtils.g(text);
      case 15:
        return CoreUtils.o(text);
      case 16:
        return CoreUtils.t(text);
      case 17:
        return CoreUtils.D(text);
      case 18:
        return CoreUtils.i(text);
      case 19:
        return CoreUtils.r(text);
      case 20:
        return CoreUtils.L(text);
      case 21:
        return CoreUtils.E(text);
      case 22:
        return CoreUtils.I(text);
      case 23:
        return TimeUtilsKt.a(text);
      case 24:
        return TimeUtilsKt.b(text);
      case 25:
        return CoreInternalHelper.a(text);
      default:
        return MoEInitializer.Companion.a(text);
    }
  }
}
