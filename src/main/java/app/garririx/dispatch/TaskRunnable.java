/*
 * Runs one of 23 deferred actions, chosen by the integer type given at construction, on the object
 * held in data. Each case casts data to the type it needs, so a type paired with the wrong object
 * throws ClassCastException. The cases advance a timed-out quiz question, purge collected webview
 * instances, load emoji font metadata, drain queues, release video surfaces, recreate an activity,
 * save a joined list to preferences, and forward to helper methods. Any type outside 0 to 21
 * refreshes carousel keylines. The instance keeps no state beyond its two final fields, so each
 * run performs the chosen action once.
 */
package app.garririx.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceViewInternals;

import app.garririx.ui2.CountdownTimerDispatcher;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.MaterialTimePickerInternals;
import com.moengage.core.internal.DeviceIdHandler;
import com.moengage.core.internal.user.registration.UserRegistrationHandler;
import com.moengage.richnotification.internal.IntentActionHandler;

import dev.fluttercommunity.plus.connectivity.Connectivity;
import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver;

import emojiload.EmojiFontLoader;

import emitter.EventEmitter;

import events.EventDispatcher;

import executor.EventExecutor;

import host.DrawnExecutor;
import host.PendingCallbacks;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.MessageCodec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;

import pending.PendingTask;
import pending.TaskHolder;

import playback.PendingOperations;

import prefs.ViewWrapper;

import recreation.RecreationCallbacks;
import recreation.RecreationHelper;

import support.IntentRequest;

import tasks.DeferredAction;

import velnenix.com.flyy.views.quiz.FlyyQuizQuestionActivity;
import velnenix.com.flyy.views.survey.FlyySurveyActivity;

import webview.ApiRegistrar;
import webview.FinalizationListener;
import webview.InstanceManager;
import webview.RemovalCallback;

import work.TaskQueue;

import workitem.QueuedTask;

public final class TaskRunnable implements Runnable {

    /**
     * Values 0 to 21 have their own cases; any other value goes to the default carousel case.
     */
    public final int type;
    public final Object data;

    @Override
    public final void run() {
        Object target = this.data;
        switch (type) {
            case 0: {
                CountdownTimerDispatcher countdownTimerDispatcher = (CountdownTimerDispatcher) target;
                countdownTimerDispatcher.getClass();
                int i = FlyyQuizQuestionActivity.quizState;
                FlyyQuizQuestionActivity quizActivity = (FlyyQuizQuestionActivity) countdownTimerDispatcher.target;
                // Runs when the countdown fires and passes true, where the click path in
                // QuizClickListener passes false.
                quizActivity.moveToNextQuestion(quizActivity.questionStartMillis, true);
                return;
            }
            case 1: {
                MaterialTimePickerInternals.resetCheckedIfTextInput((MaterialTimePicker) target);
                return;
            }
            case 2: {
                // Drops instances whose weak references were collected, then schedules the next pass.
                InstanceManager instanceManager = (InstanceManager) target;
                // Once the manager is closed, the pass returns without rescheduling, which ends
                // the periodic cleanup.
                if (instanceManager.closed) {
                    return;
                }
                while (true) {
                    // poll does not block, so the loop drains every reference already enqueued and
                    // then schedules the next pass.
                    WeakReference reference = (WeakReference) instanceManager.referenceQueue.poll();
                    if (reference == null) {
                        // Reposts the manager's cleanup runnable after its delay, so the purge
                        // repeats until the manager is closed.
                        instanceManager.handler.postDelayed(instanceManager.cleanup, instanceManager.delay);
                        return;
                    }
                    HashMap hashMap = instanceManager.referenceIds;
                    TypeIntrinsics.asMutableMap(hashMap);
                    // A reference with no recorded id yields null and is skipped.
                    Long id = (Long) hashMap.remove(reference);
                    if (id != null) {
                        // The id is removed from both the weak and strong tables before the
                        // removal message is sent.
                        instanceManager.weakInstances.remove(id);
                        instanceManager.strongInstances.remove(id);
                        long longValue = id.longValue();
                        FinalizationListener activityHolder = instanceManager.holder;
                        RemovalCallback removalCallback = new RemovalCallback(0, longValue);
                        ApiRegistrar apiRegistrar = (ApiRegistrar) activityHolder.api;
                        MessageCodec messageCodec = (MessageCodec) ApiRegistrar.codec.getValue();
                        BinaryMessenger binaryMessenger = apiRegistrar.messenger;
                        // Sends a one-element list holding the id over the named Flutter message
                        // channel; the reply goes to a DeferredAction wrapping a RemovalCallback
                        // for that id.
                        new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference", messageCodec, null).send(CollectionsKt.listOf(id), new DeferredAction(removalCallback, 9));
                    }
                }
            }
            case 3: {
                IntentActionHandler.a((IntentActionHandler) target);
                return;
            }
            case 4: {
                velnenix.com.flyy.helpers.FlyyHelper.hideProgressDialog(((FlyySurveyActivity) target).self);
                return;
            }
            case 5: {
                PendingTask pendingTask = ((TaskHolder) target).task;
                // If the task is not pending, nothing runs.
                if (pendingTask.isPending()) {
                    pendingTask.execute();
                    return;
                }
                return;
            }
            case 6: {
                DrawnExecutor drawnExecutor = (DrawnExecutor) target;
                Runnable runnable = drawnExecutor.pending;
                if (runnable != null) {
                    runnable.run();
                    // The field is cleared only after run returns, so a runnable that throws stays
                    // set.
                    drawnExecutor.pending = null;
                    return;
                }
                return;
            }
            case 7: {
                PendingCallbacks.flush((PendingCallbacks) target);
                return;
            }
            case 8: {
                while (true) {
                    TaskQueue task = (TaskQueue) target;

                    ArrayList arrayList = task.pending;
                    // Runs the head task while no task is active. With pending [A, B], A runs and
                    // is removed; if A set active, B waits. The head is removed only after its
                    // action returns.
                    if (!arrayList.isEmpty() && task.active == null) {
                        ((QueuedTask) arrayList.get(0)).action.run();
                        arrayList.remove(0);
                    } else {
                        return;
                    }
                }
            }
            case 9: {
                ((PendingOperations) target).pendingCount--;
                return;
            }
            case 10: {
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                // Listeners are told the surface is gone before the texture and surface are
                // released.
                Surface surface = SphericalGLSurfaceViewInternals.surface(sphericalGLSurfaceView);
                if (surface != null) {
                    Iterator it = SphericalGLSurfaceViewInternals.listeners(sphericalGLSurfaceView).iterator();
                    while (it.hasNext()) {
                        ((SphericalGLSurfaceView.VideoSurfaceListener) it.next()).onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = SphericalGLSurfaceViewInternals.surfaceTexture(sphericalGLSurfaceView);
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clears the view's surface references once both objects are released.
                SphericalGLSurfaceViewInternals.clearSurfaces(sphericalGLSurfaceView);
                return;
            }
            case 11: {
                EmojiFontLoader loader = (EmojiFontLoader) target;
                synchronized (loader.lock) {
                    // With no callback there is no one to report to, so the font is never fetched.
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    FontInfo fontInfo = loader.fetchFontInfo();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero result code becomes an exception that the outer catch reports
                    // through onFailed; for example, code 1 gives "fetchFonts result is not OK.
                    // (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo fontMetadata;
                    try {
                        // The trace section is ended on both the success and the throwing paths.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper fetcher = loader.fetcher;
                        Context context = loader.context;
                        fetcher.getClass();
                        FontInfo[] fontInfos = {fontInfo};
                        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fontInfos, 0);
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, fontInfo.getUri());
                        // Both a typeface and a memory-mapped buffer of the font file are needed
                        // to build the metadata.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        fontMetadata = MetadataRepo.create(typeface, buffer);
                    } catch (Throwable th) {
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    synchronized (loader.lock) {
                        // The callback is read again under the lock and may be null by now, in
                        // which case the result is dropped; cleanUp runs either way.
                        EmojiCompat.MetadataRepoLoaderCallback loadCallback = loader.callback;
                        if (loadCallback != null) {
                            loadCallback.onLoaded(fontMetadata);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable th) {
                    error = th;
                }
                synchronized (loader.lock) {
                    EmojiCompat.MetadataRepoLoaderCallback loadCallback = loader.callback;
                    if (loadCallback != null) {
                        loadCallback.onFailed(error);
                    }
                }
                loader.cleanUp();
                return;
            }
            case 12: {
                ConnectivityBroadcastReceiver connectivityBroadcastReceiver = (ConnectivityBroadcastReceiver) target;
                EventSink eventSink = connectivityBroadcastReceiver.b;
                ConnectivityManager connectivityManager = (ConnectivityManager) connectivityBroadcastReceiver.a.b;
                // Emits the capability list of the active network to the event sink.
                eventSink.success(Connectivity.getCapabilitiesList(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
                return;
            }
            case 13: {
                Ref.ObjectRef requestCallback = (Ref.ObjectRef) target;
                // The Kotlin intrinsic throws NullPointerException if the holder itself is null.
                Intrinsics.checkNotNullParameter(requestCallback, "$seekCancelLambda");
                Function0 resultSupplier = (Function0) requestCallback.element;
                // The holder's element may be null, in which case nothing runs.
                if (resultSupplier != null) {
                    resultSupplier.invoke();
                    return;
                }
                return;
            }
            case 14: {
                EventDispatcher.dispatch(4, (ArrayList) target);
                return;
            }
            case 15: {
                EventEmitter eventEmitter = (EventEmitter) target;
                eventEmitter.getClass();
                // Wraps the emitter in a DeferredAction of kind 26 and runs it on the emitter's
                // own executor, not on this thread.
                DeferredAction action = new DeferredAction(eventEmitter, 26);
                ((EventExecutor) eventEmitter.executor).execute(action);
                return;
            }
            case 16: {
                UserRegistrationHandler.q((UserRegistrationHandler) target);
                return;
            }
            case 17: {
                DeviceIdHandler.h((DeviceIdHandler) target);
                return;
            }
            case 18: {
                ProcessLifecycleOwner tracker = (ProcessLifecycleOwner) target;
                // The pause check runs before the stop check.
                tracker.dispatchPauseIfNeeded$lifecycle_process_release();
                tracker.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            }
            case 19: {
                saveJoinedList();
                return;
            }
            case 20: {
                IntentRequest request = (IntentRequest) target;
                StringBuilder sb2 = new StringBuilder("Service took too long to process intent: ");
                sb2.append(request.intent.getAction());
                sb2.append(" finishing.");
                Log.w("FirebaseMessaging", sb2.toString());
                // After the warning, the request's result is completed with null so that waiting
                // callers are released; the try variant leaves an already completed result as it
                // is.
                request.result.trySetResult(null);
                return;
            }
            case 21: {
                Activity activity = (Activity) target;
                // A finishing activity is not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // API 28 and above use a plain recreate.
                if (sdkInt >= 28) {
                    Class cls = RecreationHelper.threadClass;
                    activity.recreate();
                    return;
                }
                Class cls = RecreationHelper.threadClass;
                // API 26 and 27 need the reflective relaunch method; other levels below 28
                // recreate normally, but with lifecycle callbacks around the call.
                boolean legacyApi = sdkInt == 26 || sdkInt == 27;
                Method method = RecreationHelper.relaunchMethod;
                // Any missing reflective piece or failure ends in a plain recreate() below.
                fallback:
                if (!legacyApi || method != null) {
                    // At least one of the two stop methods must have been found, or the plain
                    // recreate at the end is used.
                    if (RecreationHelper.performStopMethod != null || RecreationHelper.stopMethod != null) {
                        try {
                            // The token and the thread object are read reflectively from the
                            // activity; if either is null, the code falls back.
                            Object token = RecreationHelper.tokenField.get(activity);
                            if (token == null) {
                                break fallback;
                            }
                            Object receiver = RecreationHelper.threadField.get(activity);
                            if (receiver == null) {
                                break fallback;
                            }
                            Application application = activity.getApplication();
                            RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                            // The callbacks are registered before the relaunch, and the token is
                            // handed to them through a post on the main handler.
                            application.registerActivityLifecycleCallbacks(callbacks);
                            RecreationHelper.mainHandler.post(() -> callbacks.currentlyRecreatingToken = token);
                            try {
                                if (legacyApi) {
                                    // Relaunches through the reflected method with nine arguments,
                                    // the token among them.
                                    method.invoke(receiver, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    return;
                                } else {
                                    activity.recreate();
                                    return;
                                }
                            } finally {
                                // Unregistration is posted to the main handler too, so it runs
                                // after the token hand-off queued earlier.
                                RecreationHelper.mainHandler.post(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
                            }
                        } catch (Throwable unused) {
                        }
                    }
                }
                // Reached when the legacy method is missing, both stop methods are missing, the
                // token or thread is null, or any reflective step throws.
                activity.recreate();
                return;
            }
            default: {
                ((CarouselLayoutManager) target).refreshKeylineState();
                return;
            }
        }
    }

    /**
     * Under the deque's lock, writes every item followed by the separator to the preferences under
     * key; items ["a","b"] with "," give "a,b,", and an empty deque stores an empty string. commit
     * writes synchronously on the calling thread.
     */
    private final void saveJoinedList() {
        ViewWrapper viewWrapper = (ViewWrapper) data;
        synchronized (viewWrapper.items) {
            SharedPreferences sharedPref = (SharedPreferences) viewWrapper.preferences;
            SharedPreferences.Editor editor = sharedPref.edit();
            String tag = (String) viewWrapper.key;
            StringBuilder sb2 = new StringBuilder();
            for (String x : (ArrayDeque<String>) (viewWrapper.items)) {
                sb2.append(x);
                sb2.append((String) viewWrapper.separator);
            }
            editor.putString(tag, sb2.toString()).commit();
        }
        return;
    }//saveJoinedList

    /**
     * The arguments come in the order (data, type), the reverse of QuizClickListener's (activity,
     * type).
     */
    public TaskRunnable(Object data, int type) {
        this.type = type;
        this.data = data;
    }
}
