// Stand-in for the state of Material's AppBarLayout that its window-insets listener reads (the library keeps them
// private): k0 lastInsets, z0 statusBarForeground, getTopInset() the top system-window inset. Same simple name as the
// library class so the listener names it unchanged; a different package, so no shadowing.
package widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat k0;
    public Drawable z0;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return k0 != null ? k0.getSystemWindowInsetTop() : 0;
    }
}
