package app.garririx.ui2;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * {@link WebViewClient} that, for {@code kind == 1}, loads every requested
 * URL in the same view.
 */
public final class UrlOverrideWebViewClient extends WebViewClient {

    public final int kind;

    public UrlOverrideWebViewClient(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Any kind other than 1 keeps WebViewClient's default handling. Kind 1 loads each link in
        // this same view.
        return switch (kind) {
            case 1 -> {
                view.loadUrl(request.getUrl().toString());
                yield true;
            }
            default -> super.shouldOverrideUrlLoading(view, request);
        };
    }
}
