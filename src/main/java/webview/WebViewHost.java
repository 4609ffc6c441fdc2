package webview;

import android.graphics.Bitmap;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch.MultiTaskRunnable;
import callbacks2.SwitchTask;

/**
 * The WebViewClient that a Dart-side WebViewClient stands for: each page event is sent to the Dart
 * side by WebViewEventNotifier, each scale change by ScaleChangedNotifier, a visited-history update
 * by SwitchTask and a login or HTTP-auth request by MultiTaskRunnable, on the main thread.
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
        api.runOnMainThread(new SwitchTask(3, this, view, url, isReload));
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        api.runOnMainThread(new MultiTaskRunnable(this, view, realm, account, args, 4));
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        api.runOnMainThread(new MultiTaskRunnable(this, view, handler, host, realm, 5));
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        api.runOnMainThread(new ScaleChangedNotifier(this, view, oldScale, newScale));
    }
}
