/*
 * Forwards each overridden WebViewClient callback by wrapping its arguments in a runnable and
 * posting it through WebViewClientApi. The sender class and the number chosen for each callback
 * decide which message goes out, so changing a number changes the channel. Because the runnables
 * are posted, none of these overrides waits for the Dart side, and none calls the superclass.
 */
package webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch.MultiRunnableTask;
import app.dispatch.MultiTaskRunnable;
import callbacks2.SwitchTask;

/**
 * The WebViewClient that a Dart-side WebViewClient stands for: each page event is sent to the Dart
 * side by WebViewEventNotifier, each scale change by ScaleChangedNotifier, a visited-history update
 * by SwitchTask, a login or HTTP-auth request by MultiTaskRunnable, a form resubmission, SSL, request or
 * HTTP error by MultiRunnableTask (cases 15-18), on the main thread.
 */
public class WebViewHost extends WebViewClient {
    /** Read by the empty reply callback of these senders (ParserFunction kind 11). */
    public static int marker;

    public final WebViewClientApi api;

    public WebViewHost(WebViewClientApi api) {
        this.api = api;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // WebViewEventNotifier's kinds 0 to 3 are page started, resource load, page finished and
        // commit visible, in the order of these four overrides. The favicon is not passed on.
        api.runOnMainThread(new WebViewEventNotifier(this, view, url, 0));
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        api.runOnMainThread(new WebViewEventNotifier(this, view, url, 1));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        api.runOnMainThread(new WebViewEventNotifier(this, view, url, 2));
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        api.runOnMainThread(new WebViewEventNotifier(this, view, url, 3));
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Kind 3 selects SwitchTask's history update, and isReload travels along with the url.
        api.runOnMainThread(new SwitchTask(3, this, view, url, isReload));
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        // MultiTaskRunnable's kinds 4 and 5 tell a login request apart from an HTTP-auth request.
        api.runOnMainThread(new MultiTaskRunnable(this, view, realm, account, args, 4));
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // The auth handler is handed to the runnable and is not used here.
        api.runOnMainThread(new MultiTaskRunnable(this, view, handler, host, realm, 5));
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // The numbers 15 to 18 must match MultiRunnableTask's cases, or the event goes out on
        // another channel.
        api.runOnMainThread(new MultiRunnableTask(this, view, dontResend, resend, 15));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        api.runOnMainThread(new MultiRunnableTask(this, view, handler, error, 16));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the request-based overload is overridden; the older overload that takes an error
        // code and description keeps its default behaviour.
        api.runOnMainThread(new MultiRunnableTask(this, view, request, error, 17));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        api.runOnMainThread(new MultiRunnableTask(this, view, request, errorResponse, 18));
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        api.runOnMainThread(new ScaleChangedNotifier(this, view, oldScale, newScale));
    }
}
