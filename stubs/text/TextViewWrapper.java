// Stands in for a library helper that wraps one TextView (DispatchAdapter kind 21); nothing else in the tree names it.
package text;

import android.widget.TextView;

public class TextViewWrapper {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
