package webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient that a Dart-side WebViewClient stands for: each page event is sent to the Dart
 * side by WebViewEventNotifier, each scale change by ScaleChangedNotifier, on the main thread.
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
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        api.runOnMainThread(new ScaleChangedNotifier(this, view, oldScale, newScale));
    }
}
