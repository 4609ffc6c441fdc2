/*
 * Bundles up to five arguments and a case number into one Runnable that later makes a single call
 * with them. The calls are: forwarding campaign data to the in-app builder or controller, running
 * a traced operation that reports success or failure, forwarding a tracking call, or relaying
 * WebView login and HTTP-auth requests over Flutter message channels. The required type of each
 * slot depends on id. The two typed constructors fix the id and put their arguments into the slots
 * that case reads. Some cases pass slots in a different order than the fields are declared, so
 * callers must match the slots each case casts.
 */
package app.dispatch;

import bridge.ViewWrapper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BasicMessageChannel;
import callbacks2.ParserFunction;
import kotlin.jvm.functions.Function0;
import webview.WebViewHost;
import webview.WebViewClientApi;
import webview.ReplyHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.work.Tracer;
import androidx.work.Operation;
import androidx.lifecycle.MutableLiveData;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import android.content.Context;
import android.os.Trace;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import com.moengage.core.internal.integrations.segment.SegmentTrackingHandler;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.meta.InAppCampaign;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;

import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    // Selects which task run() performs; the meaning of the other fields depends on it.
    public final int id;
    /**
     * Holds a Context, a Tracer or a WebViewHost, depending on id.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor. The caller must place each object in the slot that the chosen case
     * casts it from.
     */
    public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                // Arguments are passed in slot order, first through fifth.
                InAppBuilderKt.d((Context) this.first, (SdkInstance) this.second, (InAppCampaign) this.third, (CampaignPayload) this.fourth, (SelfHandledAvailableListener) this.fifth);
                return;
            case 1:
                // The controller comes from the second slot and the context from the first, which
                // matches the typed constructor below.
                InAppController.z((InAppController) this.second, (Context) this.first, (InAppCampaign) this.third, (CampaignPayload) this.fourth, (SelfHandledAvailableListener) this.fifth);
                return;
            case 2:
                Tracer operationTracker = (Tracer) this.first;
                String label = (String) this.second;
                Function0 resultSupplier = (Function0) this.third;
                MutableLiveData stateHolder = (MutableLiveData) this.fourth;
                // getClass acts as a null check on the tracer before any work starts.
                operationTracker.getClass();
                Completer completer = (Completer) this.fifth;
                // Tracing state is read once, so beginSection and the closing endSection stay
                // paired even if tracing is toggled while the task runs.
                boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
                try {
                    if (tracingEnabled) {
                        // The label must be non-null only when tracing is on.
                        Intrinsics.checkNotNull(label, "label");
                        androidx.tracing.Trace.beginSection(label);
                    }
                    try {
                        // The supplier's return value is discarded; whether it throws decides the
                        // outcome.
                        resultSupplier.invoke();
                        Operation.State.SUCCESS successState = Operation.SUCCESS;
                        // postValue delivers the state to LiveData observers asynchronously, while
                        // the completer is set at once. A future listener may therefore see
                        // SUCCESS before the observers do.
                        stateHolder.postValue(successState);
                        completer.set(successState);
                    } catch (Throwable throwable) {
                        // Any Throwable is caught, not only exceptions, and reported to both the
                        // LiveData and the future instead of escaping run.
                        stateHolder.postValue(new Operation.State.FAILURE(throwable));
                        completer.setException(throwable);
                    }
                    return;
                } finally {
                    // Ends the trace section only if one was begun, and does so even after the
                    // early return.
                    if (tracingEnabled) {
                        Trace.endSection();
                    }
                }
            case 3:
                // Slots are reordered for this call, with the context from the first slot passed
                // last.
                SegmentTrackingHandler.c((SdkInstance) this.second, (String) this.third, (SegmentTrackingHandler) this.fourth, (JSONObject) this.fifth, (Context) this.first);
                return;
            case 4:
                // The array is sent as a list in the order host, view, realm, fourth-slot string,
                // fifth-slot string.
                ParserFunction parserFunction = new ParserFunction(11);
                Object[] args = new Object[5];
                WebViewHost host = (WebViewHost) this.first;
                WebViewClientApi api = host.api;
                args[0] = host;
                api.getClass();
                // Required arguments are checked for null as they are stored. The fourth-slot
                // string is not checked, so it can be null.
                Intrinsics.checkNotNull(args[1] = (WebView) this.second, "viewArg");
                Intrinsics.checkNotNull(args[2] = (String) this.third, "realmArg");
                String argsArg = (String) this.fifth;
                Intrinsics.checkNotNull(argsArg, "argsArg");
                ViewWrapper registrar = api.viewWrapper;
                registrar.getClass();
                MessageCodec codec = registrar.getCodec();
                args[3] = (String) this.fourth;
                args[4] = argsArg;
                // A new BasicMessageChannel is built for each call, using the messenger and codec
                // from the host's wrapper. The reply is handled asynchronously by ReplyHandler, so
                // run returns before the other side answers.
                new BasicMessageChannel((BinaryMessenger) registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedLoginRequest", codec, null).send(CollectionsKt.listOf(args), new ReplyHandler(parserFunction, 3));
                return;
            default:
                // Every id other than 0 to 4 relays an HTTP auth request. All four arguments after
                // the host are checked for null before sending.
                ParserFunction parserFunction2 = new ParserFunction(11);
                Object[] args2 = new Object[5];
                WebViewHost host2 = (WebViewHost) this.first;
                WebViewClientApi api2 = host2.api;
                args2[0] = host2;
                api2.getClass();
                Intrinsics.checkNotNull(args2[1] = (WebView) this.second, "webViewArg");
                Intrinsics.checkNotNull(args2[2] = (HttpAuthHandler) this.third, "handlerArg");
                Intrinsics.checkNotNull(args2[3] = (String) this.fourth, "hostArg");
                Intrinsics.checkNotNull(args2[4] = (String) this.fifth, "realmArg");
                ViewWrapper registrar2 = api2.viewWrapper;
                registrar2.getClass();
                MessageCodec codec2 = registrar2.getCodec();
                new BasicMessageChannel((BinaryMessenger) registrar2.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpAuthRequest", codec2, null).send(CollectionsKt.listOf(args2), new ReplyHandler(parserFunction2, 10));
                return;
        }
    }

    /**
     * Fixes id 3 and stores each argument in the slot case 3 reads, with the context in the first
     * slot and the SDK instance in the second.
     */
    public MultiTaskRunnable(SdkInstance sdkInstance, String str, SegmentTrackingHandler segmentTrackingHandler, JSONObject jSONObject, Context context) {
        this.id = 3;
        this.second = sdkInstance;
        this.third = str;
        this.fourth = segmentTrackingHandler;
        this.fifth = jSONObject;
        this.first = context;
    }

    /**
     * Fixes id 1 and puts the controller in the second slot and the context in the first, as case
     * 1 expects.
     */
    public MultiTaskRunnable(InAppController inAppController, Context context, InAppCampaign inAppCampaign, CampaignPayload campaignPayload, SelfHandledAvailableListener selfHandledAvailableListener) {
        this.id = 1;
        this.second = inAppController;
        this.first = context;
        this.third = inAppCampaign;
        this.fourth = campaignPayload;
        this.fifth = selfHandledAvailableListener;
    }
}
