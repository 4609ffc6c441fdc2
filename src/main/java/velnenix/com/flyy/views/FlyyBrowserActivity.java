/*
 * Full-screen web view built in code and set up through FlyyHelper.setupWebView before any page
 * loads.
 */
package velnenix.com.flyy.views;

import android.os.Bundle;
import android.webkit.WebView;
import velnenix.com.flyy.helpers.FlyyHelper;

/**
 * In-app browser for links in the SDK's texts (UrlClickSpan kind 0): shows the "url" extra in a
 * web view set up like the SDK's others; back goes back in the page history first.
 */
public class FlyyBrowserActivity extends FlyyBaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // Setup comes before loadUrl, so even the first page loads with those settings.
        FlyyHelper.setupWebView(this, webView);
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the web view blank instead of loading anything.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
