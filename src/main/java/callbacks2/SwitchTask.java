/*
 * Bundles up to three captured objects and a flag into a Runnable that, by selector, hands an
 * attribute to DataTrackingHandler, hands a context, instance and bundle to a pushbase utility,
 * persists a crash event for a session, or reports a WebView visited-history update to Flutter
 * over a message channel. The fields are typed Object, so run casts them back per branch, and
 * whoever constructs the task must put matching types in the right slots. The first constructor
 * fixes selector 1 and stores the Context in subject and the SdkInstance in target.
 */
package callbacks2;

import bridge.ViewWrapper;

import io.flutter.plugin.common.MessageCodec;

import io.flutter.plugin.common.BasicMessageChannel;

import platform.bridge.CrashRecorder;

import model.EventRecord;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.moengage.core.internal.data.DataTrackingHandler;
import com.moengage.core.internal.model.Attribute;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.pushbase.internal.UtilsKt;

import webview.ReplyHandler;
import webview.WebViewHost;
import webview.WebViewClientApi;

import io.flutter.plugin.common.BinaryMessenger;

import kotlin.collections.ArraysKt;

import persistence.EventPersister;

import kotlin.jvm.internal.Intrinsics;

import session.SessionInfo;

/**
 * Runs one of several tasks chosen by the selector.
 */
public final class SwitchTask implements Runnable {

    public SwitchTask(Context context, SdkInstance sdkInstance, Bundle bundle, boolean z) {
        selector = 1;
        this.subject = context;
        this.target = sdkInstance;
        this.extra = bundle;
        this.flag = z;
    }

    /**
     * Values land in target, subject and extra in that order, so here target comes first while the
     * other constructor takes the Context first.
     */
    public SwitchTask(int i, Object obj, Object obj2, Object obj3, boolean z) {
        selector = i;
        this.target = obj;
        this.subject = obj2;
        this.extra = obj3;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                DataTrackingHandler.a(
                        (DataTrackingHandler) this.target,
                        (Context) this.subject,
                        (Attribute) this.extra,
                        this.flag);
                return;
            case 1:
                UtilsKt.j(
                        (Context) this.subject,
                        (SdkInstance) this.target,
                        (Bundle) this.extra,
                        this.flag);
                return;
            case 2:
                ((CrashRecorder) this.target).getClass();
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
                }
                // The session id from extra and the flag travel with the event to the persister.
                String str = ((SessionInfo) this.extra).id;
                ((EventPersister) ((CrashRecorder) this.target).persister)
                        .persistEvent((EventRecord) this.subject, str, this.flag);
                return;
            default:
                // The Dart reply goes to ParserFunction selector 11, which ignores it and returns
                // null.
                ParserFunction parserFunction =
                        new ParserFunction(11);
                // The message is sent as a list in this order: host, WebView, URL, flag.
                Object[] args = new Object[4];
                WebViewHost webViewHost = (WebViewHost) this.target;
                WebViewClientApi webViewCallbacks = webViewHost.api;
                args[0] = webViewHost;
                webViewCallbacks.getClass();
                args[1] = (WebView) this.subject;
                // A null WebView or URL throws here, before any channel is created or message
                // sent.
                Intrinsics.checkNotNullParameter(args[1], "webViewArg");
                args[2] = (String) this.extra;
                Intrinsics.checkNotNullParameter(args[2], "urlArg");
                ViewWrapper wrapper = webViewCallbacks.viewWrapper;
                wrapper.getClass();
                MessageCodec messageCodec = wrapper.getCodec();
                // A new channel is created on every run, on the wrapper's messenger and codec,
                // under the doUpdateVisitedHistory channel name and with no task queue.
                BasicMessageChannel channelTask =
                        new BasicMessageChannel(
                                (BinaryMessenger) wrapper.messenger,
                                "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory",
                                messageCodec,
                                null);
                args[3] = this.flag;
                channelTask.send(ArraysKt.toList(args), new ReplyHandler(parserFunction, 14));
                return;
        }
    }

    public final int selector;

    public final Object target;
    public final Object subject;
    public final Object extra;
    public final boolean flag;
}
