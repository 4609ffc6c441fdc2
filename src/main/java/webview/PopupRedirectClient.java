package webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands URL loads of a popup window to the client of the original web view and
 * loads the URL there unless that client handles it.
 */
public final class PopupRedirectClient extends WebViewClient {
    public final PopupChromeClient chromeClient;
    public final WebView webView;

    public PopupRedirectClient(PopupChromeClient chromeClient, WebView webView) {
        super();
        this.chromeClient = chromeClient;
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request goes to the original view's client, paired with the original view rather
        // than the popup. If that client does not take it, the URL loads in the original view.
        if (!chromeClient.client.shouldOverrideUrlLoading(webView, request)) {
            webView.loadUrl(request.getUrl().toString());
        }
        // Always true, so the popup view itself never loads a URL.
        return true;
    }
}
