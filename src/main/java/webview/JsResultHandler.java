/*
 * Completes a JavaScript dialog result once an asynchronous answer arrives, with index choosing
 * how the answer is read. Failures go to ViewWrapper and leave the dialog untouched.
 */
package webview;

import bridge.ViewWrapper;

import android.webkit.JsResult;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class JsResultHandler implements Function1 {

    public final int index;
    public final ChromeClientHost holder;
    public final JsResult jsResult;

    public JsResultHandler(ChromeClientHost holder, JsResult jsResult, int index) {
        this.index = index;
        this.holder = holder;
        this.jsResult = jsResult;
    }

    @Override
    public final Object invoke(Object input) {
        // Index 0 treats the answer as a yes or no, and any other index only needs success.
        switch (index) {
            case 0:
                Outcome response = (Outcome) input;
                if (response.isFailure) {
                    ViewWrapper.handleError(Objects.requireNonNull(response.error));
                } else if (Boolean.TRUE.equals(response.successValue)) {
                    jsResult.confirm();
                } else {
                    jsResult.cancel();
                }
                break;
            default:
                Outcome response0 = (Outcome) input;
                if (response0.isFailure) {
                    ViewWrapper.handleError(Objects.requireNonNull(response0.error));
                } else {
                    // The success value is ignored here, so any success confirms.
                    jsResult.confirm();
                }
                break;
        }
        return null;
    }
}
