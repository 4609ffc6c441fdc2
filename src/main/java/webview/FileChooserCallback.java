/*
 * Receives the result of a file choice and hands it to a WebView file chooser callback as URIs, or
 * reports the error through ViewWrapper.
 */
package webview;

import bridge.ViewWrapper;

import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class FileChooserCallback implements Function1 {
    public final ChromeClientHost holder;
    public final boolean multiple;
    public final ValueCallback<Uri[]> callback;

    public FileChooserCallback(ChromeClientHost holder, boolean multiple, ValueCallback<Uri[]> callback) {
        this.holder = holder;
        this.multiple = multiple;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        final Outcome response = (Outcome) input;
        // A failure never reaches the callback, and the error is passed on instead.
        if (response.isFailure) {
            ViewWrapper.handleError(Objects.requireNonNull(response.error));
        } else {
            @SuppressWarnings("unchecked") final List<String> files = (List<String>) Objects.requireNonNull(response.successValue);
            // URIs are delivered only when multiple is true, and otherwise the callback is left
            // without a value. Each string is parsed in list order, so two paths give a
            // two-element array.
            if (multiple) {
                final Uri[] uris = new Uri[files.size()];
                for (int i = 0; i < files.size(); i++) {
                    uris[i] = Uri.parse(files.get(i));
                }
                callback.onReceiveValue(uris);
            }
        }
        return null;
    }
}
