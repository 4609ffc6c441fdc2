/*
 * Bundles one untyped target object with a selector into a Kotlin Function0. Invoke casts the
 * target to the type the selected case needs, then either forwards it to a static method or, for
 * three cases, does the work inline. Two inline cases drive AndroidX WorkManager internals: one
 * enqueues a work continuation inside a database transaction after rejecting cycles, and the other
 * cancels all system jobs and reschedules the work. The third returns a fresh random UUID string.
 * Because the cast happens at invoke time, a target of the wrong type fails then rather than at
 * construction.
 */
package app.dispatch;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.EnqueueUtilsKt;

import com.moengage.core.internal.data.userattributes.UserIdentityHandler;
import com.moengage.core.internal.integrations.MoEIntegrationHelper;
import com.moengage.core.internal.lifecycle.LifecycleManager;
import com.moengage.core.internal.logger.RemoteLogManager;
import com.moengage.core.internal.model.IntegrationMeta;
import com.moengage.core.internal.model.analytics.UserSession;
import com.moengage.core.internal.model.logging.RemoteLogSource;
import com.moengage.core.internal.notifier.Notifier;
import com.moengage.inapp.internal.InAppModuleManager;
import com.moengage.inapp.internal.UtilsKt;
import com.moengage.inapp.internal.activity.MoEInAppActivity;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;
import com.moengage.inapp.internal.engine.builder.widgets.CloseButtonWidget;
import com.moengage.inapp.internal.engine.builder.widgets.VideoWidget;
import com.moengage.inapp.internal.model.style.Border;
import com.moengage.inapp.internal.model.InAppGlobalState;
import com.moengage.inapp.internal.model.SelfHandledCampaignPayload;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;
import com.moengage.inapp.internal.model.enums.SessionTerminationType;
import com.moengage.inapp.internal.model.enums.TemplateAlignment;
import com.moengage.inapp.internal.model.NextFocusNavigation;
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData;
import com.moengage.inapp.internal.observers.InAppAppStateObserver;
import com.moengage.inapp.internal.repository.InAppCache;
import com.moengage.inapp.internal.repository.InAppGlobalCache;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;
import com.moengage.inapp.internal.testinapp.TestInAppHelper;
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar;
import com.moengage.inapp.model.SelfHandledCampaignData;
import com.moengage.inapp.model.actions.Action;
import com.moengage.pushbase.internal.ImageHelper;
import com.moengage.pushbase.internal.observers.PushBaseAppStateObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleCallDispatcher implements Function0 {
  /**
   * Values 0 to 28 select their own case. Any other value treats the target as a UserSession and
   * calls Notifier.f.
   */
  public final int selector;
  public final Object target;

  public ModuleCallDispatcher(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Returned by the two inline WorkManager cases, which produce no value of their own.
    Unit unit = Unit.INSTANCE;
    Object target = this.target;
    switch (selector) {
      case 0:
        return InAppModuleManager.l((Set) target);
      case 1:
        return UtilsKt.v((InAppConfigMeta) target);
      case 2:
        return UtilsKt.n((SelfHandledCampaignPayload) target);
      case 3:
        return UtilsKt.j((SelfHandledCampaignData) target);
      case 4:
        return UtilsKt.O((InAppGlobalState) target);
      case 5:
        return UtilsKt.o((Border) target);
      case 6:
        return MoEInAppActivity.H((MoEInAppActivity) target);
      case 7:
        return ViewEngineUtilsKt.N((Action) target);
      case 8:
        return ViewEngineUtilsKt.M((NextFocusNavigation) target);
      case 9:
        return ViewEngineUtilsKt.C((TemplateAlignment) target);
      case 10:
        return CloseButtonWidget.a((CloseButtonWidget) target);
      case 11:
        return VideoWidget.a((VideoWidget) target);
      case 12:
        return UserIdentityHandler.f((jf.f_2) target);
      case 13:
        return InAppAppStateObserver.b((InAppAppStateObserver) target);
      case 14:
        return InAppCache.a((com.moengage.inapp.internal.repository.InAppCache) target);
      case 15:
        return InAppGlobalCache.f((LinkedHashMap) target);
      case 16:
        {
          // The cast throws for a target of another type, and getClass throws for a null one, so a
          // bad target fails before any database work starts.
          WorkContinuationImpl continuation = (WorkContinuationImpl) target;
          continuation.getClass();
          String tag = Logger.tagWithPrefix("EnqueueRunnable");
          HashSet ids = new HashSet<>();
          // The scan works on a copy of the continuation's ids.
          ids.addAll(continuation.getIds());
          // Ids of the work this continuation depends on. Any overlap with the continuation's own
          // ids counts as a cycle.
          Set parentIds = WorkContinuationImpl.prerequisitesFor(continuation);
          Iterator iterator = ids.iterator();
          int cycleFound;
          while (true) {
            if (!iterator.hasNext()) {
              ids.removeAll(continuation.getIds());
              cycleFound = 0;
              break;
            }
            // The scan stops at the first own id found among the prerequisites. For example, own
            // ids {a, b} with prerequisites {c, a} stop at a and throw below. Prerequisites {c}
            // let the loop run out, which sets the flag to 0.
            if (parentIds.contains((String) iterator.next())) {
              cycleFound = 1;
              break;
            }
          }
          if (cycleFound != 0) {
            throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
          }
          WorkManagerImpl processor = continuation.getWorkManagerImpl();
          WorkDatabase workDatabase = processor.getWorkDatabase();
          Configuration configuration = processor.getConfiguration();
          // The limit check and the insertion share this transaction, so a failure in either
          // leaves nothing committed.
          workDatabase.beginTransaction();
          boolean enqueued;
          // Success is marked only when both steps return normally. endTransaction runs in every case, including
          // when either step throws.
          try {
            // Checks the configured limit on content-URI trigger workers. An exception here skips
            // setTransactionSuccessful, so endTransaction rolls the work back.
            EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation);
            enqueued = EnqueueRunnable.addToDatabase(continuation);
            workDatabase.setTransactionSuccessful();
          } finally {
            workDatabase.endTransaction();
          }
          // The follow-up call runs only after endTransaction and only when addToDatabase returned true.
          if (enqueued) {
            // Reads the database from the processor again and hands it, with the configuration and
            // scheduler list, to Schedulers.schedule so that the newly stored work is picked up.
            Schedulers.schedule(configuration, processor.getWorkDatabase(), processor.getSchedulers());
          }
          return unit;
        }
      case 17:
        {
          WorkManagerImpl processor = (WorkManagerImpl) target;
          processor.getClass();
          int sdkInt = Build.VERSION.SDK_INT;
          String tag = Logger.tagWithPrefix("SystemJobScheduler");
          Context context = processor.getApplicationContext();
          // Clears all of this app's jobs in the platform JobScheduler, across every namespace,
          // before rescheduling from scratch.
          SystemJobScheduler.cancelAllInAllNamespaces(context);
          WorkDatabase workDatabase = processor.getWorkDatabase();
          WorkSpecDao workSpecDao = workDatabase.workSpecDao();
          // Marks the work specs as not yet scheduled, so the schedule call below treats them as
          // pending again after their jobs were cancelled.
          workSpecDao.resetScheduledState();
          Schedulers.schedule(processor.getConfiguration(), workDatabase, processor.getSchedulers());
          return unit;
        }
      case 18:
        return TestInAppEventHelper.k((TestInAppEventTrackingData) target);
      case 19:
        return TestInAppEventHelper.n((SessionTerminationType) target);
      case 20:
        return TestInAppHelper.f((eg.y_2) target);
      case 21:
        return MoECustomRatingBar.a((MoECustomRatingBar) target);
      case 22:
        return MoEIntegrationHelper.Companion.d((IntegrationMeta) target);
      case 23:
        {
          ((T8.m0_2) target).getClass();
          // The result depends only on UUID.randomUUID, so each invoke returns a different
          // 36-character string.
          UUID uuid = UUID.randomUUID();
          // These Kotlin checks throw an exception naming the expression if either call returns
          // null.
          Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID(...)");
          String uuidString = uuid.toString();
          Intrinsics.checkNotNullExpressionValue(uuidString, "toString(...)");
          return uuidString;
        }
      case 24:
        return ImageHelper.b((ImageHelper) target);
      case 25:
        return com.moengage.pushbase.internal.UtilsKt.a((Intent) target);
      case 26:
        return LifecycleManager.j((Throwable) target);
      case 27:
        return RemoteLogManager.d((RemoteLogSource) target);
      case 28:
        return PushBaseAppStateObserver.a((PushBaseAppStateObserver) target);
      default:
        return Notifier.f((UserSession) target);
    }
  }
}
