// Stand-in for the url_launcher plugin's WebViewActivity (a pub package, not served by Maven):
// an activity that shows one web page in a WebView, held in field `c` as the shrunk plugin names it.
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    /** The web view that shows the page. */
    public WebView c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = new WebView(this);
        setContentView(c);
        // Only the url extra is read; the plugin also applies its JavaScript, DOM storage and
        // header extras.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            c.loadUrl(url);
        }
    }
}
