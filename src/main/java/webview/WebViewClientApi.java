/*
 * Holds what the web view client's senders share: the ViewWrapper, and a main-looper handler that
 * runs every sender.
 */
package webview;

import android.os.Handler;
import android.os.Looper;

import bridge.ViewWrapper;

/**
 * The web view client's side of the pigeon API: the registrar its senders reach the Dart side
 * through, and the main thread they run on.
 */
public class WebViewClientApi {
    public final ViewWrapper viewWrapper;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public WebViewClientApi(ViewWrapper viewWrapper) {
        this.viewWrapper = viewWrapper;
    }

    public void runOnMainThread(Runnable sender) {
        // This posts rather than runs, so even a call made on the main thread runs later, after
        // the current callback returns.
        mainThread.post(sender);
    }
}
