/*
 * Hosts a WebView that loads the rewards web SDK. The query string is built from the partner id,
 * user token and theme colour passed in the intent. A file-chooser callback is held in
 * filePathCallback and answered exactly once. A successful pick (request code 1) is delivered by
 * onActivityResult, and any still-pending callback gets an empty array in onPostResume.
 */
package velnenix.com.flyy.views;

import app.garririx.ui2.WebViewChromeClient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;

public class FlyySDKWebViewActivity extends AppCompatActivity{

    public WebView webView;
    /**
     * Raw ValueCallback given Uri[] values; after each delivery it is nulled so it cannot be
     * answered twice.
     */
    public ValueCallback filePathCallback;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is handled here; cancels and other
        // results leave the callback pending for onPostResume. onActivityResult runs before the
        // activity resumes, so a successful pick is delivered first.
        if (requestCode == 1 && filePathCallback != null && data != null && resultCode == Activity.RESULT_OK) {
            String dataString = data.getDataString();
            Uri[] results = null;
            // A result with no data string sends null rather than an empty array.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Clear any callback still pending with an empty result
        if (filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(new Uri[0]);
        filePathCallback = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fl_activity_sdk_webview);
        webView = findViewById(R.id.fl_webView);
        FlyyHelper.setupWebView(this, webView);

        webView.setWebChromeClient(new WebViewChromeClient(this, 0));

        final String partnerId = getIntent().getStringExtra("Partner-Id");
        final String userToken = getIntent().getStringExtra("User-Token");
        final String themeColorHex = getIntent().getStringExtra("Theme-Color");
        String fun2CnUrl = getIntent().getStringExtra("Flyy-Url");

        // A URL containing "ops.partner.example" is swapped for the preprod base, any other
        // non-empty URL is used as given, and a missing or empty one falls back to the production
        // base. Extras are concatenated without encoding, so a missing extra appears as the text
        // "null".
        if (fun2CnUrl != null && !fun2CnUrl.isEmpty()) {
            if (fun2CnUrl.contains("ops.partner.example")) {
                fun2CnUrl = "https://sdk-preprod.rewards.example/";
            }
            String url = fun2CnUrl + "?p_id=" + partnerId + "&token=" + userToken + "&theme=" + themeColorHex;
            webView.loadUrl(url);
        } else {
            webView.loadUrl(
                    new StringBuilder("https://sdk.rewards.example/")
                            .append("?p_id=")
                            .append(partnerId)
                            .append("&token=")
                            .append(userToken)
                            .append("&theme=")
                            .append(themeColorHex)
                            .toString()
            );
        }
    }
}
