// Stands in for appcompat's ToolbarActionBar, whose decor toolbar and window callback are package-private: decor.view = the Toolbar, windowCallback = the wrapped window callback.
package actionbar;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuController {
    public final Decor decor = new Decor();
    public WindowCallbackWrapper windowCallback = new WindowCallbackWrapper();

    /** Stands in for the DecorToolbar that wraps the Toolbar. */
    public static class Decor {
        public Toolbar view;
    }
}
