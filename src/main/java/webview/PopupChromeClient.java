/*
 * Answers a page's request for a new window by giving WebView a fresh view whose URL loads are
 * forwarded to the original view.
 */
package webview;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens new windows through a temporary web view whose loads are redirected to the original one.
 */
public class PopupChromeClient extends WebChromeClient {

    public WebViewClient client;

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMessage) {
        final WebView newWebView = new WebView(webView.getContext());
        // Without a client set, returning false declines the window request.
        if (client == null) {
            return false;
        }
        newWebView.setWebViewClient(new PopupRedirectClient(this, webView));

        final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMessage.obj;
        transport.setWebView(newWebView);
        // The view is set on the transport before sending, because sending hands it to the
        // requester.
        resultMessage.sendToTarget();

        return true;
    }
}
