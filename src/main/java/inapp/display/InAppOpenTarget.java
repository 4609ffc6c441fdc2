/*
 * Lists where an in-app link opens. Each constant carries the lowercase text used in serialized
 * form: toString returns that text, and Companion.fromString maps the text back to a constant.
 */
package inapp.display;

import kotlin.text.StringsKt;

public enum InAppOpenTarget {
    IN_APP_WEBVIEW("webview"),
    BROWSER("browser"),
    REPLACE_CONTENT("replacement");

    public static final Companion Companion = new Companion();
    private final String text;

    private InAppOpenTarget(String str) {
        this.text = str;
    }

    @Override
    public String toString() {
        return this.text;
    }

    public static final class Companion {
        private Companion() {
        }

        public final InAppOpenTarget fromString(String str) {
            for (InAppOpenTarget target : InAppOpenTarget.values()) {
                // The comparison ignores case, so "WebView" yields IN_APP_WEBVIEW. Null or unknown
                // text falls through the loop and returns null.
                if (StringsKt.equals(target.text, str, true)) {
                    return target;
                }
            }
            return null;
        }
    }
}
