// Stand-in for the url_launcher plugin's popup-window WebViewClient: a page that a popup window
// (window.open) starts to load is shown in the main web view of the WebViewActivity instead.
package webclients;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.garririx.ui2.WebViewChromeClient;
import io.flutter.plugins.urllauncher.WebViewActivity;

public final class PopupWebViewClient extends WebViewClient {
    public final WebViewChromeClient chromeClient;

    public PopupWebViewClient(WebViewChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return open(request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return open(url);
    }

    private boolean open(String url) {
        if (chromeClient.activity instanceof WebViewActivity && ((WebViewActivity) chromeClient.activity).c != null) {
            ((WebViewActivity) chromeClient.activity).c.loadUrl(url);
            return true;
        }
        return false;
    }
}
