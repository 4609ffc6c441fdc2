package app.garririx.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.ComponentName;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URISyntaxException;

import velnenix.com.flyy.helpers.FlyyHelper;

/**
 * A class that extends the {@link WebViewClient} and overrides the {@code shouldOverrideUrlLoading}
 * method to handle the deep link.
 */
public final class DeepLinkWebViewClient extends WebViewClient {
    /**
     * Starts the outside activities and shows toasts; it is read on every non-http branch.
     */
    public AppCompatActivity activity;
    public WebView webView;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http")) { // handle the http and https
            // The base WebViewClient returns false here, letting the WebView load the page itself.
            return super.shouldOverrideUrlLoading(view, url);
        } else if (url.startsWith("market://")) {
            // If the store app cannot be started, a toast is shown and true is still returned, so
            // the WebView never opens the market URL.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                FlyyHelper.showToast(activity, "No App found to handle this request");
                return true;
            }
        }

        final Uri uri = Uri.parse(url);
        PackageManager pm = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
        ComponentName info = intent.resolveActivity(pm);
        if (info != null) {
            try {
                // geo: URIs are pinned to a fixed maps package before launch.
                if (url.startsWith("geo")) {
                    intent.setPackage("com.google.android.apps.maps");
                }
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                FlyyHelper.showToast(activity, "No App found to handle this request.");
                return true;
            }
        } else if (url.startsWith("intent://")) {
            try {
                Intent intentCopy = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // Only let web content open browsable activities, never an explicit component
                intentCopy.addCategory(Intent.CATEGORY_BROWSABLE);
                intentCopy.setComponent(null);
                intentCopy.setSelector(null);
                final ComponentName resolveInfo = intentCopy.resolveActivity(activity.getPackageManager());
                // If no activity matches, the browser_fallback_url extra is tried next, then the
                // store page for the intent's package.
                if (resolveInfo != null) {
                    activity.startActivity(intentCopy);
                    return true;
                }

                final String fallbackUrl = intentCopy.getStringExtra("browser_fallback_url");
                if (fallbackUrl != null) {
                    // A market fallback opens the store app; an http or https fallback loads inside
                    // this WebView.
                    if (fallbackUrl.startsWith("market://")) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(fallbackUrl)));
                        return true;
                    }
                    if (URLUtil.isNetworkUrl(fallbackUrl)) {
                        webView.loadUrl(fallbackUrl);
                    }
                    // A fallback that is neither a market link nor a network URL is ignored, but
                    // true is still returned.
                    return true;
                }

                final Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + intentCopy.getPackage()));
                ComponentName resolveInfo1 = marketIntent.resolveActivity(pm);
                if (resolveInfo1 != null) {
                    activity.startActivity(marketIntent);
                    return true;
                }
            } catch (URISyntaxException e) {
                // A malformed intent URI shows a toast and drops to the final check below.
                FlyyHelper.showToast(activity, "Something is wrong with this Action");
            }
        }
        if (url.contains("android://") && !url.startsWith("android://") || !URLUtil.isNetworkUrl(url)) { // non http link
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
