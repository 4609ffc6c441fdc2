/*
 * Gathers many unrelated deferred actions behind one Runnable. Each instance holds a receiver,
 * three arguments and a selector, and run casts the stored objects to the types the selected
 * branch needs before acting. The branches cover SDK analytics and in-app calls, camera capture
 * callbacks and session teardown, work rescheduling, audio track release, Firebase app
 * initialisation, report sending, event scheduling and forwarding of WebView client events over
 * Flutter message channels. Nothing is checked at construction, so a mismatch between kind and
 * argument types shows up only as a ClassCastException when run executes.
 */
package app.dispatch;

import camera.CaptureCallbackHolder;
import camera.ScheduleTask;
import camera.TaskCallback;
import camera.TaskManager;
import camera.TaskRequest;
import bridge.ViewWrapper;

import capture.CaptureSession;
import capture.ExecutorHolder;
import capture.ThreadPool;

import deferred.DelayedTask;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;

import androidx.work.Configuration;

import common.TaskScheduler;

import futures.TaskBuilder;
import futures.TaskChain;

import playback.ReleaseListener;
import app.firebase.core.AnalyticsHolder;

import audio.TaskOwner;
import audio.ThreadGate;

import io.flutter.plugin.common.BasicMessageChannel;
import androidx.work.impl.model.WorkGenerationalId;
import messaging.TaskKey;

import preconditions.ArgChecks;

import appinit.ApiClient;
import appinit.ApiResult;
import appinit.OptionsInput;

import appcore.AppInstance;
import appcore.AppOptions;

import plugin.InitRunnable;

import callbacks2.ParserFunction;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import reports.ReportSender;

import webview.ReplyHandler;
import webview.WebViewClientApi;
import webview.WebViewHost;

import kotlin.collections.CollectionsKt;

import results.ResultRelay;

import transport.EventContext;
import transport.EventPayload;

import callbacks.ResultCallback;

import scheduling.EventScheduler;

import backends.TransportFactory;

import transportimpl.TransportImpl;

import executors.ExecutorProvider;

import persistence.EventExecutor;

import future.TaskFuture;

import state.ReportHolder;

import kotlin.jvm.internal.Intrinsics;

import json.serializers.TaskOptions;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.internal.initialisation.InitialisationHandler;
import com.moengage.core.internal.integrations.segment.SegmentTrackingHandler;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.model.SdkState;
import com.moengage.firebase.internal.FcmController;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;
import com.moengage.inapp.internal.model.testinapp.TestInAppCampaignData;
import com.moengage.pushbase.internal.PushHelper;
import com.moengage.richnotification.internal.builder.CarouselBuilder;
import com.moengage.richnotification.internal.repository.ImageManager;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

/** Runs one of many tasks taking a receiver and three arguments, chosen by {@code kind}. */
public final class MultiRunnableTask implements Runnable {
    /**
     * Read once by run. Values 0 to 23 have their own branches, and any other value ends in
     * FcmController.a.
     */
    public final int kind;
    /**
     * The role of first depends on the branch: usually a Context, but also a capture request, a
     * session, a name, an id, a WebView or an EventContext.
     */
    public final Object first;
    public final Object receiver;
    public final Object second;
    public final Object third;

    /**
     * General constructor. The caller must pair kind with arguments whose runtime types match the
     * casts in that kind's branch of run.
     */
    public MultiRunnableTask(Object receiver, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                InAppBuilderKt.j((SdkInstance) this.receiver, (Context) this.first, (TestInAppCampaignData) this.second, (TaskOptions) this.third);
                return;
            case 1:
                ViewHandler.w((ViewHandler) this.receiver, (Context) this.first, (InAppConfigMeta) this.second, (String) this.third);
                return;
            case 2:
                // The request is removed from the pending set before it is closed, and then the
                // capture session is closed. The TaskCallback in third is registered on the
                // combined chain of the request future and the session's close future, and it runs
                // on the ThreadPool scheduler.
                TaskManager taskManager = (TaskManager) this.receiver;
                taskManager.pendingRequests.remove((TaskRequest) this.first);
                TaskFuture requestFuture = taskManager.closeRequest((TaskRequest) this.first);
                CaptureSession captureSession = (CaptureSession) this.second;
                captureSession.close();
                TaskChain chain = TaskBuilder.combine(Arrays.asList(requestFuture, TaskBuilder.wrap(captureSession.closeFuture)));
                TaskScheduler taskScheduler = ThreadPool.scheduler();
                chain.listen((TaskCallback) this.third, taskScheduler);
                return;
            // Cases 3 to 5 forward a platform capture callback to the CaptureCallback held by the
            // receiver. Each passes the session, the request, and then the total result, partial
            // result or failure.
            case 3:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) this.receiver).callback).onCaptureCompleted((CameraCaptureSession) this.first, (CaptureRequest) this.second, (TotalCaptureResult) this.third);
                return;
            case 4:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) this.receiver).callback).onCaptureProgressed((CameraCaptureSession) this.first, (CaptureRequest) this.second, (CaptureResult) this.third);
                return;
            case 5:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) this.receiver).callback).onCaptureFailed((CameraCaptureSession) this.first, (CaptureRequest) this.second, (CaptureFailure) this.third);
                return;
            // Hands the two keys and the executor service to the holder's dispatch, in the order
            // first, executor, third.
            case 6:
                ((ExecutorHolder) this.receiver).dispatch((TaskKey) this.first, (ExecutorService) this.second, (TaskKey) this.third);
                return;
            case 7:
                // Every scheduler in the receiver list first cancels the work spec of the given
                // id. The same list is then passed to Schedulers.schedule with the configuration
                // and database, so scheduling starts again with the old entries cleared.
                Iterator iterator = ((List) this.receiver).iterator();
                while (iterator.hasNext()) {
                    ((Scheduler) iterator.next()).cancel(((WorkGenerationalId) this.first).getWorkSpecId());
                }
                Schedulers.schedule((Configuration) this.second, (WorkDatabase) this.third, (List<Scheduler>) this.receiver);
                return;
            case 8:
                // The try/finally makes the cleanup run even when flush or release throws. The
                // listener is posted to the handler only when it is non-null and the handler's
                // looper thread is still alive. The gate counter is decremented in every case.
                AudioTrack audioTrack = (AudioTrack) this.receiver;
                ReleaseListener releaseListener = (ReleaseListener) this.first;
                Handler handler = (Handler) this.second;
                TaskOwner taskOwner = (TaskOwner) this.third;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    if (releaseListener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DelayedTask(9, releaseListener, taskOwner));
                    }
                    // The shared release executor is shut down once the last pending release is done.
                    synchronized (ThreadGate.lock) {
                        // Example: with openCount at 2, the first release to finish leaves 1 and
                        // the executor keeps running. The second leaves 0, shuts the executor down
                        // and sets the field to null.
                        int remaining = ThreadGate.openCount - 1;
                        ThreadGate.openCount = remaining;
                        if (remaining == 0) {
                            ThreadGate.releaseExecutor.shutdown();
                            ThreadGate.releaseExecutor = null;
                        }
                    }
                }
            case 9:
                // Case 9 reports its outcome through the TaskCompletionSource in third instead of
                // throwing. Success sets a null result. Any exception, including the one raised
                // when the analytics field is uninitialised, becomes the task's failure.
                AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.receiver;
                String name = (String) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                try {
                    FirebaseAnalytics firebaseAnalytics = analyticsHolder.analytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analytics");
                        throw null;
                    }
                    firebaseAnalytics.a.zzk(null, name, (String) this.second, false);
                    taskCompletionSource.setResult(null);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 10:
                InitialisationHandler.x((SdkInstance) this.receiver, (InitialisationHandler) this.second, (Context) this.first, (SdkState) this.third);
                return;
            case 11: {
                // Case 11 requires a non-empty apiKey and applicationId before building the
                // options. A failed check, or any other exception in this block, fails completion
                // and returns before any app is created.
                OptionsInput input = (OptionsInput) this.first;
                TaskCompletionSource completion = (TaskCompletionSource) this.third;
                ApiClient apiClient = (ApiClient) this.receiver;
                AppOptions options;
                Exception error;
                String authDomain;
                try {
                    String apiKey = input.apiKey;
                    ArgChecks.checkNotEmpty(apiKey, "ApiKey must be set.");
                    String applicationId = input.applicationId;
                    ArgChecks.checkNotEmpty(applicationId, "ApplicationId must be set.");
                    String databaseUrl = input.databaseUrl;
                    String messagingSenderId = input.messagingSenderId;
                    String projectId = input.projectId;
                    String storageBucket = input.storageBucket;
                    String trackingId = input.trackingId;
                    options = new AppOptions(applicationId, apiKey, databaseUrl, trackingId, messagingSenderId, storageBucket, projectId);
                    try {
                        // Prepares a looper for this thread. Looper.prepare throws when the thread
                        // already has one, so after this block the thread has a looper either way.
                        Looper.prepare();
                    } catch (Exception ignored) {
                        // this thread already has a looper
                    }
                    authDomain = input.authDomain;
                } catch (Exception e) {
                    error = e;
                    completion.setException(error);
                    return;
                }
                // The app name arrives as second. It keys the stored auth domain and also names
                // the initialised app.
                String appName = (String) this.second;
                try {
                    // The auth domain is stored only when the input carries one.
                    if (authDomain != null) {
                        ApiClient.authDomains.put(appName, authDomain);
                    }
                    // After the app is initialised, an InitRunnable with kind 7 runs on the
                    // plugin's cached thread pool and completes source. Tasks.await blocks this
                    // thread until source is done and throws when called on the main thread, so
                    // this branch has to run on a background thread.
                    AppInstance app = AppInstance.initialize(options, apiClient.context, appName);
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    FlutterFirebasePlugin.cachedThreadPool.execute(new InitRunnable(apiClient, app, source, 7));
                    completion.setResult((ApiResult) Tasks.await(source.getTask()));
                    return;
                } catch (Exception e) {
                    error = e;
                }
                // Reached only from the catch above. Failures in initialisation, in the pooled
                // task or in the await all fail completion here.
                completion.setException(error);
                return;
            }
            case 12:
                SegmentTrackingHandler.d((SegmentTrackingHandler) this.second, (Context) this.first, (SdkInstance) this.receiver, (Map) this.third);
                return;
            case 13:
                PushHelper.o((Context) this.first, (SdkInstance) this.receiver, (Bundle) this.second, (PushHelper) this.third);
                return;
            case 14:
                // Case 14 sends up to three kinds of data for the id in first. The marked
                // reference is sent only when it is non-null, the map only when it is non-empty,
                // and the list only when it is non-empty. An instance with a null reference and
                // empty collections sends nothing.
                String reference = (String) ((AtomicMarkableReference) ((ReportHolder) this.receiver).reference).getReference();
                ReportSender reportSender = (ReportSender) ((ReportHolder) this.receiver).sender;
                if (reference != null) {
                    reportSender.sendReference((String) this.first, (String) ((AtomicMarkableReference) ((ReportHolder) this.receiver).reference).getReference());
                }
                Map map = (Map) this.second;
                if (!map.isEmpty()) {
                    reportSender.sendValues((String) this.first, map, false);
                }
                List list = (List) this.third;
                if (!list.isEmpty()) reportSender.sendEntries((String) this.first, list);
                return;
            case 15:
                ParserFunction parser = new ParserFunction(11);
                // Cases 15 to 18 forward one WebView client event to Dart. Each rejects null
                // arguments, then sends the list [host, first, second, third] on a channel whose
                // name carries the event. Every branch builds its ParserFunction with 11, but the
                // integer passed to ReplyHandler differs per event.
                WebViewHost webViewHost = (WebViewHost) this.receiver;
                WebViewClientApi webViewCallbacks = webViewHost.api;
                // getClass is called only for its effect: a null api throws NullPointerException
                // here, before any argument is checked or any message is sent.
                webViewCallbacks.getClass();
                // checkNotNullParameter throws on a null argument, so nothing is sent unless all
                // three arguments are present.
                Intrinsics.checkNotNullParameter((WebView) this.first, "viewArg");
                Intrinsics.checkNotNullParameter((Message) this.second, "dontResendArg");
                Intrinsics.checkNotNullParameter((Message) this.third, "resendArg");
                ViewWrapper wrapper = webViewCallbacks.viewWrapper;
                MessageCodec codec = wrapper.getCodec();
                new BasicMessageChannel((BinaryMessenger) wrapper.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec, null).send(CollectionsKt.listOf(new Object[]{webViewHost, this.first, this.second, this.third}), new ReplyHandler(parser, 11));
                return;
            case 16:
                ParserFunction parser2 = new ParserFunction(11);
                WebViewHost webViewHost2 = (WebViewHost) this.receiver;
                WebViewClientApi webViewCallbacks2 = webViewHost2.api;
                // As in case 15, this fails fast on a null api. Here the three arguments are the
                // view, the SSL error handler and the SSL error.
                webViewCallbacks2.getClass();
                Intrinsics.checkNotNullParameter((WebView) this.first, "viewArg");
                Intrinsics.checkNotNullParameter((SslErrorHandler) this.second, "handlerArg");
                Intrinsics.checkNotNullParameter((SslError) this.third, "errorArg");
                ViewWrapper wrapper2 = webViewCallbacks2.viewWrapper;
                MessageCodec codec2 = wrapper2.getCodec();
                new BasicMessageChannel((BinaryMessenger) wrapper2.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec2, null).send(CollectionsKt.listOf(new Object[]{webViewHost2, this.first, this.second, this.third}), new ReplyHandler(parser2, 12));
                return;
            case 17:
                ParserFunction parser3 = new ParserFunction(11);
                WebViewHost webViewHost3 = (WebViewHost) this.receiver;
                WebViewClientApi webViewCallbacks3 = webViewHost3.api;
                // Same null guard. This branch forwards a request error: the view, the request and
                // the WebResourceError.
                webViewCallbacks3.getClass();
                Intrinsics.checkNotNullParameter((WebView) this.first, "webViewArg");
                Intrinsics.checkNotNullParameter((WebResourceRequest) this.second, "requestArg");
                Intrinsics.checkNotNullParameter((WebResourceError) this.third, "errorArg");
                ViewWrapper wrapper3 = webViewCallbacks3.viewWrapper;
                MessageCodec codec3 = wrapper3.getCodec();
                new BasicMessageChannel((BinaryMessenger) wrapper3.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec3, null).send(CollectionsKt.listOf(new Object[]{webViewHost3, this.first, this.second, this.third}), new ReplyHandler(parser3, 8));
                return;
            case 18:
                ParserFunction parser4 = new ParserFunction(11);
                WebViewHost webViewHost4 = (WebViewHost) this.receiver;
                WebViewClientApi webViewCallbacks4 = webViewHost4.api;
                // Same null guard. This branch forwards an HTTP error: the view, the request and
                // the response.
                webViewCallbacks4.getClass();
                Intrinsics.checkNotNullParameter((WebView) this.first, "webViewArg");
                Intrinsics.checkNotNullParameter((WebResourceRequest) this.second, "requestArg");
                Intrinsics.checkNotNullParameter((WebResourceResponse) this.third, "responseArg");
                ViewWrapper wrapper4 = webViewCallbacks4.viewWrapper;
                MessageCodec codec4 = wrapper4.getCodec();
                new BasicMessageChannel((BinaryMessenger) wrapper4.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec4, null).send(CollectionsKt.listOf(new Object[]{webViewHost4, this.first, this.second, this.third}), new ReplyHandler(parser4, 1));
                return;
            case 19:
                // Passes the builder, the string in first, the image manager and the int array, in
                // that order.
                CarouselBuilder.a((CarouselBuilder) this.receiver, (String) this.first, (ImageManager) this.second, (int[]) this.third);
                return;
            case 20:
                // The receiver's own delegate field is cast to ResultRelay again, and the error
                // code, message and details are passed to it.
                ResultRelay delegate = (ResultRelay) ((ResultRelay) this.receiver).delegate;
                delegate.error((String) this.first, (String) this.second, this.third);
                return;
            case 21: {
                // Case 21 looks up the transport for the event's backend name. An unknown name
                // logs a warning and completes the callback with an IllegalArgumentException.
                // Otherwise the decorated payload is queued on the executor, and the callback
                // completes with null as soon as queueing returns, not after the event is sent.
                EventContext eventContext = (EventContext) this.first;
                String backendName = eventContext.backendName;
                ResultCallback callback = (ResultCallback) this.second;
                EventPayload payload = (EventPayload) this.third;
                EventScheduler eventScheduler = (EventScheduler) this.receiver;
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportFactory transportFactory = eventScheduler.registry.get(backendName);
                    if (transportFactory == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.complete(new IllegalArgumentException(message));
                    } else {
                        EventPayload decorated = ((TransportImpl) transportFactory).decorate(payload);
                        ExecutorProvider executorProvider = eventScheduler.executor;
                        ScheduleTask scheduleTask = new ScheduleTask(eventScheduler, eventContext, decorated, 15);
                        ((EventExecutor) executorProvider).execute(scheduleTask);
                        callback.complete(null);
                    }
                } catch (Exception e) {
                    // An exception from the lookup, the decoration or execute is logged with its
                    // message and passed to the callback, so it does not propagate out of run.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.complete(e);
                }
                return;
            }
            case 22:
                // Cases 22 and 23 both call MoEAnalyticsHelper with the SdkInstance, the Context
                // and a string. Case 22 casts the fourth value to Properties, while case 23 passes
                // it uncast.
                MoEAnalyticsHelper.a((SdkInstance) this.receiver, (Context) this.first, (String) this.second, (Properties) this.third);
                return;
            case 23:
                MoEAnalyticsHelper.h((SdkInstance) this.receiver, (Context) this.first, (String) this.second, this.third);
                return;
            default:
                // Unlike most branches, this one passes the Context before the receiver, followed
                // by the two strings.
                FcmController.a((Context) this.first, (FcmController) this.receiver, (String) this.second, (String) this.third);
                return;
        }
    }

    /**
     * Stores the Context as first and otherwise fills the same fields as the general constructor.
     */
    public MultiRunnableTask(Context context, Object receiver, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = context;
        this.receiver = receiver;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 12 and puts each argument in the field that branch reads: the handler in
     * second, the context in first, the SdkInstance in receiver and the map in third.
     */
    public MultiRunnableTask(SegmentTrackingHandler segmentTrackingHandler, Context context, SdkInstance sdkInstance, Map map) {
        this.kind = 12;
        this.second = segmentTrackingHandler;
        this.first = context;
        this.receiver = sdkInstance;
        this.third = map;
    }

    /**
     * Fixes kind to 10. The fields line up with that branch's casts, so InitialisationHandler.x
     * receives the SdkInstance, handler, context and state in that order.
     */
    public MultiRunnableTask(SdkInstance sdkInstance, InitialisationHandler initialisationHandler, Context context, SdkState sdkState) {
        this.kind = 10;
        this.receiver = sdkInstance;
        this.second = initialisationHandler;
        this.first = context;
        this.third = sdkState;
    }
}
