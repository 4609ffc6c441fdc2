/*
 * Captures two objects, a boolean and a selector in a Kotlin Function0, whose invoke forwards them
 * to one of seven static methods across in-app, core and trigger-evaluation classes. The objects
 * are stored as plain Object and are cast only inside invoke. A type that does not match the
 * selected case therefore fails with a ClassCastException when the call runs, not when it is
 * built. Every branch passes the first object first.
 */
package app.dispatch;

import android.view.View;

import com.moengage.core.internal.ComplianceHelper;
import com.moengage.core.internal.data.deviceattributes.DeviceAttributeHandler;
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint;
import com.moengage.core.internal.executor.TaskHandlerImpl;
import com.moengage.core.internal.model.Attribute;
import com.moengage.core.internal.model.SdkStatus;
import com.moengage.inapp.internal.InAppModuleManager;
import com.moengage.inapp.internal.engine.HtmlInAppViewEngine;
import com.moengage.inapp.model.enums.InAppPosition;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;

public final class BooleanPairCall implements kotlin.jvm.functions.Function0 {
  /**
   * Values 0 to 5 pick their own case, and any other value runs the ComplianceHelper branch.
   */
  public final int selector;
  public final Object first;
  public final boolean flag;
  public final Object second;

  /**
   * The argument order is first, second, flag, selector, which differs from the order of the
   * fields.
   */
  public BooleanPairCall(Object o, Object o1, boolean z, int i) {
    selector = i;
    first = o;
    second = o1;
    flag = z;
  }

  /**
   * Fixes the selector at 0, so this form always runs the InAppModuleManager.c branch with the
   * position, flag and text.
   */
  public BooleanPairCall(InAppPosition p0, boolean p1, String p2) {
    selector = 0;
    this.first = p0;
    this.flag = p1;
    this.second = p2;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        {
          String text = (String) second;
          // Here the flag sits between the two objects, while every other branch passes it last.
          return InAppModuleManager.c((InAppPosition) first, flag, text);
        }
      case 1:
        return HtmlInAppViewEngine.s((HtmlInAppViewEngine) first, (View) second, flag);
      case 2:
        {
          Attribute attribute = (Attribute) second;
          return DeviceAttributeHandler.m((DeviceAttributeHandler) first, attribute, flag);
        }
      case 3:
        return com.moengage.core.internal.data.reports.ReportsHandler.u(
            (com.moengage.core.internal.data.reports.ReportsHandler) first,
            (ReportSyncTriggerPoint) second,
            flag);
      case 4:
        {
          com.moengage.core.internal.executor.Job job =
              (com.moengage.core.internal.executor.Job) second;
          return TaskHandlerImpl.a((TaskHandlerImpl) first, job, flag);
        }
      case 5:
        {
          CampaignModule campaignModule = (CampaignModule) second;
          return com.moengage.trigger.evaluator.internal.ModuleCacheManager.i(
              (com.moengage.trigger.evaluator.internal.ModuleCacheManager) first,
              campaignModule,
              flag);
        }
      default:
        return com.moengage.core.internal.ComplianceHelper.p(
            (ComplianceHelper) first, (SdkStatus) second, flag);
    }
  }
}
