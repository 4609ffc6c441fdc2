/*
 * Packs many small, unrelated jobs into one Runnable. The constructor stores a target object and a
 * case number, and run casts the target to the type that case expects and performs one action on
 * it. The jobs include in-app controller work, Flutter engine font prefetching, device open and
 * session callbacks, capture-session hand-off, OkHttp connection-pool cleanup, event sending and
 * dialog dismissal. Cases share no state, and each run depends only on the target and the id. If
 * the target's runtime type does not match the id, run throws ClassCastException.
 */
package app.dispatch;

import core.DeviceController;
import core.OpenRequest;
import core.OpenScheduler;
import core.ScheduledOpen;
import core.SessionCoordinator;
import core.SessionStateCallback;
import core.TaskManager;

import capture.CaptureProcessor;
import capture.CaptureRequest;
import capture.CaptureSession;
import capture.CaptureTask;

import app.callbacks2.CallbackNotifier;
import app.concurrent.Waiter;

import K5Placeholder.Unused;

import analytics.EventAction;
import analytics.EventCollector;
import engine.JniHolder;
import engine.JniTask;
import futures.TaskChain;
import handlers.IdleTask;
import jobs.CancellableJob;
import listeners.StepsViewClickListener;
import pipeline.PipelineStage;
import pipeline.PipelineUtils;
import queues.QueueTask;
import referrer.ReferrerDetailsCallback;
import sync.SyncUtils;
import tasks.DeferredAction;
import tasks.PendingAction;
import validation.StateChecks;

import android.app.AlertDialog;
import android.os.Process;

import com.moengage.core.internal.debugger.IntegrationValidatorKt;
import com.moengage.core.internal.debugger.crashtracker.CrashSyncHandler;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;
import com.moengage.inapp.internal.tasks.ShowTestInApp;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;

public final class GenericTaskRunnable implements Runnable {
    // Selects which task run() performs on the target.
    public final int id;
    /**
     * Object that the selected case acts on. Its expected type changes with id: for example, a
     * LinkedHashSet of callbacks for 6 and a RealConnectionPool for 13.
     */
    public final Object target;

    /**
     * Constructor with the target first; the second form below takes the id first.
     */
    public GenericTaskRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 4 sets this flag. It records whether the scheduler's device is in state 7 at
        // the moment of the check.
        boolean inExpectedState = false;
        switch (this.id) {
            case 0:
                InAppController.g1((InAppController) this.target);
                return;
            case 1:
                ((FlutterJNI) ((JniHolder) ((JniTask) this.target).holder).jni).prefetchDefaultFontManager();
                return;
            case 2:
                ((PendingAction) this.target).execute();
                return;
            case 3:
                ((DeferredAction) this.target).execute();
                return;
            case 4:
                ScheduledOpen scheduledOpen = (ScheduledOpen) this.target;
                // A cancelled scheduled open does nothing. Otherwise the state is checked, and the
                // device is opened either with forceOpen or with open, as the scheduler decides.
                if (!scheduledOpen.cancelled) {
                    if (((OpenScheduler) scheduledOpen.scheduler).device.state == 7) {
                        inExpectedState = true;
                    }
                    // The check receives true only when the device state equals 7.
                    StateChecks.check(null, inExpectedState);
                    if (((OpenScheduler) scheduledOpen.scheduler).shouldForceOpen()) {
                        ((OpenScheduler) scheduledOpen.scheduler).device.forceOpen(true);
                        return;
                    } else {
                        ((OpenScheduler) scheduledOpen.scheduler).device.open(true);
                        return;
                    }
                }
                return;
            case 5:
                ((TaskManager) this.target).runPending();
                return;
            case 6:
                // Notifies every callback in the set. LinkedHashSet iterates in insertion order,
                // so callbacks fire in the order they were added.
                for (SessionStateCallback sessionStateCallback : (LinkedHashSet<SessionStateCallback>) this.target) {
                    // getClass works as a null check: a null element throws NullPointerException
                    // before any notification for it.
                    sessionStateCallback.getClass();
                    sessionStateCallback.onSessionReady(sessionStateCallback);
                }
                return;
            case 7:
                SessionStateCallback closedCallback = (SessionStateCallback) this.target;
                // The callback is passed itself as the argument, the same way case 6 does it.
                closedCallback.onSessionClosed(closedCallback);
                return;
            case 8:
                SessionCoordinator.releaseSession((SessionCoordinator) this.target);
                return;
            case 9:
                ((CaptureTask) this.target).execute();
                return;
            case 10:
                PipelineUtils.release(((PipelineStage) this.target).resource);
                return;
            case 11:
                SyncUtils.waitFor((Waiter) this.target);
                return;
            case 12:
                ((IdleTask) this.target).getClass();
                return;
            case 13:
                // Evicts idle connections and waits until the next cleanup is due.
                RealConnectionPool realConnectionPool = (RealConnectionPool) this.target;
                ThreadPoolExecutor threadPoolExecutor = RealConnectionPool.g;
                realConnectionPool.getClass();
                // Each pass does one of three things: evicts one connection and loops again at
                // once, sleeps for a computed time and loops, or returns when the pool is empty.
                while (true) {
                    // One timestamp per pass, so every connection's idle time in that pass is
                    // measured against the same instant.
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    cleanup:
                    {
                        RealConnection longestIdleConnection;
                        // The scan and any removal happen while holding the pool's monitor, which
                        // keeps the connection list and the counts consistent with other threads
                        // that lock the pool.
                        synchronized (realConnectionPool) {
                            long longestIdleDuration = Long.MIN_VALUE;
                            int idleCount = 0;
                            int inUseCount = 0;
                            longestIdleConnection = null;
                            for (RealConnection realConnection : (ArrayDeque<RealConnection>) realConnectionPool.d) {
                                // Connections for which b returns above zero are counted as in use
                                // and are never chosen for eviction.
                                if (realConnectionPool.b(realConnection, nanoTime) > 0) {
                                    inUseCount++;
                                    continue;
                                }
                                idleCount++;
                                // Idle time is the current time minus the connection's q field.
                                // The largest value seen makes that connection the eviction
                                // candidate.
                                long idleDuration = nanoTime - realConnection.q;
                                if (idleDuration > longestIdleDuration) {
                                    longestIdleConnection = realConnection;
                                    longestIdleDuration = idleDuration;
                                }
                            }
                            waitNanos = realConnectionPool.b;
                            // Nothing is evicted while the longest idle time is below the pool's b
                            // field and the idle count is at most a. Example: b is 300 s in
                            // nanoseconds, the longest idle time is 100 s, and there is one idle
                            // connection with a = 5. waitNanos becomes 200 s, so the thread sleeps
                            // until that connection would reach the limit.
                            if (longestIdleDuration < waitNanos && idleCount <= realConnectionPool.a) {
                                if (idleCount > 0) {
                                    waitNanos -= longestIdleDuration;
                                    break cleanup;
                                }
                                // No connection is idle but some are in use, so the wait is the
                                // full b interval.
                                if (inUseCount > 0) {
                                    break cleanup;
                                }
                                // The pool is empty: flag f is cleared, and -1 ends the loop so
                                // run returns.
                                realConnectionPool.f = false;
                                waitNanos = -1L;
                                break cleanup;
                            }
                            // The candidate is removed inside the lock. Util.e on it runs after
                            // the lock is released, and waitNanos 0 makes the loop scan again
                            // immediately.
                            realConnectionPool.d.remove(longestIdleConnection);
                        }
                        Util.e(longestIdleConnection.e);
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    if (waitNanos > 0L) {
                        // Splits the wait into whole milliseconds and leftover nanoseconds for
                        // Object.wait. For example, 2,500,000 ns gives 2 ms and 500,000 ns.
                        long waitMillis = waitNanos / 1000000L;
                        long remainingNanos = waitNanos - 1000000L * waitMillis;
                        synchronized (realConnectionPool) {
                            int nanosPart = (int) remainingNanos;
                            try {
                                // wait releases the pool monitor while sleeping, so a notify on
                                // the pool wakes the loop early to scan again. An interrupt is
                                // swallowed, and the loop simply runs another pass.
                                realConnectionPool.wait(waitMillis, nanosPart);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
            case 14:
                HtmlJavaScriptInterface.E((HtmlJavaScriptInterface) this.target);
                return;
            case 15:
                CaptureSession captureSession = (CaptureSession) this.target;
                // Under the session lock the finished future is cleared. The single pending slot
                // is emptied before the queued request is submitted, so that request is not
                // submitted twice.
                synchronized (captureSession.lock) {
                    captureSession.activeFuture = null;
                    CaptureRequest pendingRequest = captureSession.pendingRequest;
                    if (pendingRequest != null) {
                        captureSession.pendingRequest = null;
                        captureSession.submit(pendingRequest);
                    }
                }
                return;
            case 16:
                ((CaptureProcessor) this.target).process();
                return;
            case 17:
                ((QueueTask) this.target).getClass();
                throw null;
            case 18:
                CancellableJob cancellableJob = (CancellableJob) this.target;
                // A null job is ignored; otherwise it is cancelled with a null cause.
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                    return;
                }
                return;
            case 19:
                IntegrationValidatorKt.a((Throwable) this.target);
                return;
            case 20:
                OpenRequest openRequest = (OpenRequest) this.target;
                // Opens the device only when its state is exactly 2. In any other state the
                // request is dropped without effect.
                if (openRequest.device.state == 2) {
                    openRequest.device.open(false);
                    return;
                }
                return;
            case 21:
                ReferrerDetailsCallback referrerDetailsCallback = (ReferrerDetailsCallback) this.target;
                // Reconfigures the controller only when its state is 4; otherwise nothing happens.
                if (((DeviceController) referrerDetailsCallback.target).state == 4) {
                    ((DeviceController) referrerDetailsCallback.target).reconfigure();
                    return;
                }
                return;
            case 22:
                ((TaskChain) this.target).cancel(true);
                return;
            case 23:
                CrashSyncHandler.f((CrashSyncHandler) this.target);
                return;
            case 24:
                ((io.flutter.plugin.platform.c_2) this.target).f(false);
                return;
            case 25:
                ShowTestInApp.j((AlertDialog.Builder) this.target);
                return;
            case 26:
                // Android treats lower values as higher priority, so this negative value raises
                // the current thread above the default of 0 before the wrapped task runs. The
                // change stays on the thread after the task returns.
                Process.setThreadPriority(-16);
                ((Runnable) this.target).run();
                return;
            case 27:
                EventCollector eventCollector = (EventCollector) this.target;
                // Sends an event stamped with the collector's current time, using code 1028 and
                // action 5. The listeners are released only after that send.
                eventCollector.sendEvent(eventCollector.currentEventTime(), 1028, new EventAction(5));
                eventCollector.listeners.release();
                return;
            case 28:
                ((StepsViewClickListener) this.target).dismiss(true);
                return;
            default:
                ((CallbackNotifier) this.target).notifyCallbacks();
                return;
        }
    }

    /**
     * Same behaviour as the first constructor, with the id given first.
     */
    public GenericTaskRunnable(int id, Object target, Object extra) {
        this.id = id;
        this.target = target;
    }
}
