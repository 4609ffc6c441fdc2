/*
 * Packs a target, two arguments and an integer selector into a Runnable whose run() switches on
 * the selector. Each branch casts the three stored objects to the types it needs, then either
 * forwards them to a static helper or runs its own logic inline. The role of each slot changes per
 * branch, so callers must supply objects matching the casts of the chosen branch. A mismatch shows
 * up as a ClassCastException only when run() executes, not at construction. Selectors 0 to 28 have
 * their own branch, and any other value takes the default branch.
 */
package app.dispatch;

import B.P0_2;
import B.Q0_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;
import android.view.Surface;
import android.view.ViewGroup;

import com.google.firebase.perf.session.SessionManager;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.ActionHandler;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.PushToInAppHandler;
import com.moengage.inapp.internal.TriggeredInAppHandler;
import com.moengage.inapp.internal.engine.HtmlViewEngine;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;
import com.moengage.inapp.internal.model.enums.SessionTerminationMeta;
import com.moengage.inapp.internal.model.meta.InAppCampaign;
import com.moengage.inapp.internal.model.testinapp.TestInAppCampaignData;
import com.moengage.inapp.internal.tasks.ShowTestInApp;
import com.moengage.inapp.listeners.OnClickActionListener;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;
import com.moengage.inapp.listeners.SelfHandledCampaignsAvailableListener;
import com.moengage.inapp.model.ClickData;
import com.moengage.inapp.model.SelfHandledCampaignData;
import com.moengage.inapp.model.enums.InAppPosition;
import com.moengage.trigger.evaluator.internal.models.CampaignFailureReason;
import com.onesignal.core.activities.PermissionsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(); 0 to 28 are explicit cases and every other int, including
     * negatives, runs the default branch.
     */
    public final int selector;
    /**
     * In most branches this is the first argument, but branches 6 and 11 use it for a different
     * role, so check the casts of the chosen case before constructing.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the four values without checking them; all type checking is deferred to the casts in
     * run().
     */
    public DispatchRunnable(Object target, Object arg1, Object arg2, int selector) {
        this.selector = selector;
        this.target = target;
        this.firstArg = arg1;
        this.secondArg = arg2;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                ActionHandler.C((OnClickActionListener) this.target, (ClickData) this.firstArg, (ActionHandler) this.secondArg);
                return;
            case 1:
                InAppBuilderKt.a((Context) this.target, (SdkInstance) this.firstArg, (String) this.secondArg);
                return;
            case 2:
                InAppBuilderKt.m((Context) this.target, (SdkInstance) this.firstArg, (InAppCampaign) this.secondArg);
                return;
            case 3:
                InAppBuilderKt.p((Activity) this.target, (SdkInstance) this.firstArg, (InAppConfigMeta) this.secondArg);
                return;
            case 4:
                InAppBuilderKt.f((Context) this.target, (SdkInstance) this.firstArg, (InAppPosition) this.secondArg);
                return;
            case 5:
                InAppBuilderKt.g((Context) this.target, (SdkInstance) this.firstArg, (SelfHandledCampaignsAvailableListener) this.secondArg);
                return;
            case 6:
                // Unlike the neighbouring InAppBuilderKt branches, this one expects the
                // SdkInstance in target and the Context in firstArg.
                InAppBuilderKt.l((SdkInstance) this.target, (Context) this.firstArg, (SessionTerminationMeta) this.secondArg);
                return;
            case 7:
                InAppBuilderKt.k((Context) this.target, (SdkInstance) this.firstArg, (SelfHandledAvailableListener) this.secondArg);
                return;
            case 8:
                InAppController.j((Context) this.target, (InAppController) this.firstArg, (SelfHandledCampaignsAvailableListener) this.secondArg);
                return;
            case 9:
                InAppController.j1((InAppController) this.target, (Context) this.firstArg, (InAppPosition) this.secondArg);
                return;
            case 10:
                PushToInAppHandler.b((Context) this.target, (PushToInAppHandler) this.firstArg, (TestInAppCampaignData) this.secondArg);
                return;
            case 11:
                // The handler sits in firstArg and the failure reason in target, although h takes
                // the handler first; callers must match these casts.
                TriggeredInAppHandler.h((TriggeredInAppHandler) this.firstArg, (CampaignFailureReason) this.target, (Set) this.secondArg);
                return;
            case 12:
                PermissionsActivity.a((PermissionsActivity) this.target, (String[]) this.firstArg, (int[]) this.secondArg);
                return;
            case 13: {
                // Starts a focus and metering request. It validates first, then clears what the
                // previous request left behind, then installs new regions, a listener and
                // scheduled tasks.
                B.t0_2 focusControl = (B.t0_2) this.target;
                m0.i_2 completer = (m0.i_2) this.firstArg;
                I.w_2 action = (I.w_2) this.secondArg;
                // Rejects through B.v_2.k before any earlier request state is touched, so an
                // inactive camera leaves the previous request's listener, completers and futures
                // as they were.
                if (!focusControl.d) {
                    B.v_2.k("Camera is not active.", completer);
                    return;
                }
                Rect cropRegion = ((P0_2) focusControl.a.i.f).g();
                // Uses the ratio stored in e when set; otherwise it derives one from the crop
                // rectangle, e.g. a 4000 by 3000 crop gives a Rational equal to 4/3.
                Rational aspectRatio;
                if (focusControl.e != null) {
                    aspectRatio = focusControl.e;
                } else {
                    Rect defaultCrop = ((P0_2) focusControl.a.i.f).g();
                    aspectRatio = new Rational(defaultCrop.width(), defaultCrop.height());
                }
                List afPoints = action.a;
                // A null maximum from CameraCharacteristics is passed to c as 0; the last argument
                // is 1 here, 2 for AE and 4 for AWB.
                Integer maxAfRegions = (Integer) focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                List afRectangles = focusControl.c(afPoints, maxAfRegions == null ? 0 : maxAfRegions.intValue(), aspectRatio, cropRegion, 1);
                List aePoints = action.b;
                Integer maxAeRegions = (Integer) focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                List aeRectangles = focusControl.c(aePoints, maxAeRegions == null ? 0 : maxAeRegions.intValue(), aspectRatio, cropRegion, 2);
                List awbPoints = action.c;
                Integer maxAwbRegions = (Integer) focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                List awbRectangles = focusControl.c(awbPoints, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), aspectRatio, cropRegion, 4);
                // Fails only when all three lists are empty, since one non-empty list is enough to
                // go on; this check also precedes the teardown below.
                if (afRectangles.isEmpty() && aeRectangles.isEmpty() && awbRectangles.isEmpty()) {
                    completer.d(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    return;
                }
                // The listener stored in o by the previous call is taken out of the HashSet at
                // a.b.b before a new one is stored.
                B.q0_2 previousFocusListener = focusControl.o;
                ((HashSet) focusControl.a.b.b).remove(previousFocusListener);
                // A still-pending completer from an earlier request is handed to B.v_2.k with a
                // cancellation message and cleared, before t is reassigned to the new completer.
                m0.i_2 pendingFocus = focusControl.t;
                if (pendingFocus != null) {
                    B.v_2.k("Cancelled by another startFocusAndMetering()", pendingFocus);
                    focusControl.t = null;
                }
                B.p0_2 previousCancelListener = focusControl.p;
                ((HashSet) focusControl.a.b.b).remove(previousCancelListener);
                m0.i_2 pendingCancel = focusControl.u;
                if (pendingCancel != null) {
                    B.v_2.k("Cancelled by another startFocusAndMetering()", pendingCancel);
                    focusControl.u = null;
                }
                Future pendingAutoCancel = focusControl.i;
                if (pendingAutoCancel != null) {
                    pendingAutoCancel.cancel(true);
                    focusControl.i = null;
                }
                focusControl.t = completer;
                // B.t0_2.v is the toArray template, so each result has the same runtime component
                // type as v.
                MeteringRectangle[] emptyRegions = B.t0_2.v;
                MeteringRectangle[] afRegions = (MeteringRectangle[]) afRectangles.toArray(emptyRegions);
                MeteringRectangle[] aeRegions = (MeteringRectangle[]) aeRectangles.toArray(emptyRegions);
                MeteringRectangle[] awbRegions = (MeteringRectangle[]) awbRectangles.toArray(emptyRegions);
                B.q0_2 currentFocusListener = focusControl.o;
                B.o_2 cameraControl = focusControl.a;
                ((HashSet) cameraControl.b.b).remove(currentFocusListener);
                Future autoCancel = focusControl.i;
                if (autoCancel != null) {
                    autoCancel.cancel(true);
                    focusControl.i = null;
                }
                // The earlier timeout future is cancelled with interruption allowed and cleared
                // before a new one is stored in j.
                Future focusTimeout = focusControl.j;
                if (focusTimeout != null) {
                    focusTimeout.cancel(true);
                    focusControl.j = null;
                }
                focusControl.q = afRegions;
                focusControl.r = aeRegions;
                focusControl.s = awbRegions;
                long sessionUpdateId;
                // With AF regions present, g is set and d(true) is called; without them, l is set
                // instead and d is not called. In both cases m is cleared and the id from y() is
                // kept for the listener.
                if (afRegions.length > 0) {
                    focusControl.g = true;
                    focusControl.l = false;
                    focusControl.m = false;
                    sessionUpdateId = cameraControl.y();
                    focusControl.d(true);
                } else {
                    focusControl.g = false;
                    focusControl.l = true;
                    focusControl.m = false;
                    sessionUpdateId = cameraControl.y();
                }
                focusControl.h = 0;
                // afAutoSupported is true only when s(1) returns exactly 1.
                boolean afAutoSupported = cameraControl.s(1) == 1;
                B.q0_2 focusListener = new B.q0_2(focusControl, afAutoSupported, sessionUpdateId);
                // Keeping the new listener in o lets the next request remove it from the HashSet,
                // as done at the top of this branch.
                focusControl.o = focusListener;
                cameraControl.n(focusListener);
                // Each request raises k by one and hands the new value to both scheduled tasks,
                // e.g. k going from 4 to 5 tags this request's tasks with 5.
                long focusId = focusControl.k + 1L;
                focusControl.k = focusId;
                B.r0_2 timeoutTask = new B.r0_2(0, focusId, focusControl);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                O.d_2 executor = focusControl.c;
                // The task built with 0 is always scheduled 5000 ms out on executor c.
                focusControl.j = executor.schedule(timeoutTask, 5000L, unit);
                long autoCancelDuration = action.d;
                // The task built with 1 is scheduled only when action.d is positive, e.g. 3000
                // schedules it 3000 ms out; 0 or a negative value leaves i null.
                if (autoCancelDuration > 0L) {
                    focusControl.i = executor.schedule(new B.r0_2(1, focusId, focusControl), autoCancelDuration, unit);
                }
                return;
            }
            case 14: {
                // Applies a zoom request: an inactive control resets and fails the completer,
                // while an active one forwards the request and then calls y() on a.
                B.m0_2 zoomControl = (B.m0_2) this.target;
                m0.i_2 completer = (m0.i_2) this.firstArg;
                Q.a_2 zoomState = (Q.a_2) this.secondArg;
                // When c is false, e(1.0f) and the snapshot from Q.a_2.e both happen inside one
                // block synchronized on d. Code locking the same object cannot run between the
                // write and the read. The snapshot then goes to zoomControl.d and the completer
                // fails with I.l_2.
                if (!zoomControl.c) {
                    Q.a_2 resetState;
                    synchronized ((Q0_2) zoomControl.d) {
                        ((Q0_2) zoomControl.d).e(1.0f);
                        resetState = Q.a_2.e((Q0_2) zoomControl.d);
                    }
                    zoomControl.d(resetState);
                    completer.d(new I.l_2("Camera is not active."));
                    return;
                }
                ((P0_2) zoomControl.f).b(zoomState.a, completer);
                ((B.o_2) zoomControl.a).y();
                return;
            }
            case 15:
                // Passes the a field of the target, not the target itself, along with the session
                // and surface.
                C.b_2.a(((C.l_2) this.target).a, (CameraCaptureSession) this.firstArg, (Surface) this.secondArg);
                return;
            case 16:
                HtmlViewEngine.l((HtmlViewEngine) this.target, (String) this.firstArg, (ViewGroup) this.secondArg);
                return;
            case 17:
                Cb.a_2.a((Cb.a_2) this.target, (Runnable) this.firstArg, (Cb.a_2) this.secondArg);
                return;
            case 18:
                SessionManager.b((SessionManager) this.target, (Context) this.firstArg, (I8.a_2) this.secondArg);
                return;
            case 19: {
                m0.i_2 completer = (m0.i_2) this.firstArg;
                kotlin.jvm.functions.Function0 supplier = (kotlin.jvm.functions.Function0) this.secondArg;
                // The supplier runs only while the flag is false; if it is already true, nothing
                // runs and the completer is left untouched. A returned value goes to b, and
                // anything thrown, including Errors, goes to d.
                if (!((AtomicBoolean) this.target).get()) {
                    try {
                        completer.b(supplier.invoke());
                    } catch (Throwable th) {
                        completer.d(th);
                    }
                }
                return;
            }
            case 20: {
                m0.i_2 completer = (m0.i_2) this.firstArg;
                kotlin.jvm.internal.Lambda supplier = (kotlin.jvm.internal.Lambda) this.secondArg;
                // Same as selector 19, except the supplier is stored as a
                // kotlin.jvm.internal.Lambda and cast back to Function0 to call it.
                if (!((AtomicBoolean) this.target).get()) {
                    try {
                        completer.b(((kotlin.jvm.functions.Function0) supplier).invoke());
                    } catch (Throwable th) {
                        completer.d(th);
                    }
                }
                return;
            }
            case 21: {
                // Wraps both arguments with the constant 27 into a B.i_2 and hands it to the
                // target's execute; nothing in this branch runs the work inline.
                B.i_2 task = new B.i_2(27, (P.j_2) this.firstArg, (m0.i_2) this.secondArg);
                ((O.i_2) this.target).execute(task);
                return;
            }
            case 22: {
                // The receiver is read from field b of the target on each run. When firstArg is
                // null only f runs; otherwise i receives the old value before f receives the new
                // one.
                w1.B_2 receiver = (w1.D_2) ((S3.e_2) this.target).b;
                K.X_2 previous = (K.X_2) this.firstArg;
                if (previous != null) {
                    receiver.i(previous);
                }
                receiver.f((K.X_2) this.secondArg);
                return;
            }
            case 23: {
                K3.e_2 processor = (K3.e_2) this.target;
                m0.l_2 future = (m0.l_2) this.firstArg;
                K3.H_2 workerWrapper = (K3.H_2) this.secondArg;
                // reschedule starts true and stays true when get on the future is interrupted or
                // fails with ExecutionException.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) future.b.get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // Lookup, removal, logging and listener calls all happen while holding
                // processor.k, so listeners are called under that lock.
                synchronized (processor.k) {
                    S3.j_2 generationalId = Lg.b_2.w(workerWrapper.a);
                    String workSpecId = generationalId.a;
                    // The == comparison means b runs only when c returns this same wrapper object;
                    // any other object returned for that id is left alone.
                    if (processor.c(workSpecId) == workerWrapper) {
                        processor.b(workSpecId);
                    }
                    androidx.work.Logger.get().debug(K3.e_2.l, K3.e_2.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Every listener in j receives the generational id and the reschedule flag,
                    // whether or not the removal above happened.
                    for (K3.b_2 listener : (ArrayList<K3.b_2>) processor.j) {
                        listener.a(generationalId, reschedule);
                    }
                }
                return;
            }
            case 24:
                ((K3.e_2) ((S3.c_2) this.target).b).g((K3.j_2) this.firstArg, (A4.b_2) this.secondArg);
                return;
            case 25: {
                // Selectors 25, 26 and 27 share one pattern: a fresh builder from M8.t_2.y(), a
                // call to i(), then one static call (t, u or v) on builder.b with firstArg. Each
                // ends with manager.d on the builder and secondArg. They differ only in that call
                // and firstArg's type.
                K8.f_2 manager = (K8.f_2) this.target;
                M8.s_2 builder = M8.t_2.y();
                builder.i();
                M8.t_2.t((M8.t_2) builder.b, (M8.o_2) this.firstArg);
                manager.d(builder, (M8.i_2) this.secondArg);
                return;
            }
            case 26: {
                K8.f_2 manager = (K8.f_2) this.target;
                M8.s_2 builder = M8.t_2.y();
                builder.i();
                M8.t_2.u((M8.t_2) builder.b, (M8.A_2) this.firstArg);
                manager.d(builder, (M8.i_2) this.secondArg);
                return;
            }
            case 27: {
                K8.f_2 manager = (K8.f_2) this.target;
                M8.s_2 builder = M8.t_2.y();
                builder.i();
                M8.t_2.v((M8.t_2) builder.b, (M8.r_2) this.firstArg);
                manager.d(builder, (M8.i_2) this.secondArg);
                return;
            }
            case 28:
                ShowTestInApp.g((ShowTestInApp) this.target, (SelfHandledAvailableListener) this.firstArg, (SelfHandledCampaignData) this.secondArg);
                return;
            default: {
                // Handles every selector not matched above.
                N1.T_2 player = (N1.T_2) this.target;
                m7.a0_2 queue = ((m7.G_2) this.firstArg).g();
                O1.e_2 collector = player.c;
                N1.E_2 playerImpl = collector.X;
                // getClass() throws NullPointerException on a null reference, so this call and the
                // later one act as null checks before the values are used.
                playerImpl.getClass();
                y7.p_2 queueTracker = collector.d;
                queueTracker.getClass();
                // b is replaced from the new queue on every run, while e and f change only when
                // the queue is non-empty; an empty queue keeps their previous values.
                queueTracker.b = m7.J_2.n(queue);
                if (!queue.isEmpty()) {
                    queueTracker.e = (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) queue.get(0);
                    androidx.media3.exoplayer.source.MediaSource.MediaPeriodId readingPeriod = (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) this.secondArg;
                    readingPeriod.getClass();
                    queueTracker.f = readingPeriod;
                }
                // d is computed through y7.p_2.g only while it is still null; an existing value is
                // kept.
                if ((androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) queueTracker.d == null) {
                    queueTracker.d = y7.p_2.g(playerImpl, (m7.J_2) queueTracker.b, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) queueTracker.e, (androidx.media3.common.Timeline.Period) queueTracker.a);
                }
                // q runs last, after b, e, f and d are settled, with the value from
                // playerImpl.R().
                queueTracker.q(playerImpl.R());
                return;
            }
        }
    }

    /**
     * Always builds a selector 20 instance. The supplier is cast to kotlin.jvm.internal.Lambda
     * here, so a Function0 that is not such a Lambda throws ClassCastException at construction
     * rather than in run().
     */
    public DispatchRunnable(AtomicBoolean cancelled, m0.i_2 completer, kotlin.jvm.functions.Function0 supplier) {
        this.selector = 20;
        this.target = cancelled;
        this.firstArg = completer;
        this.secondArg = (kotlin.jvm.internal.Lambda) supplier;
    }
}
