// Stand-in for the state of Material's NavigationRailView that its window-insets listener reads (the library
// keeps paddingTop/Bottom/StartSystemWindowInsets private): l0 top, m0 bottom, n0 start; null = follow
// fitsSystemWindows. Same simple name as the library class so the listener names it unchanged; a
// different package, so no shadowing.
package widgets;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    public Boolean l0;
    public Boolean m0;
    public Boolean n0;

    public NavigationRailView(Context context) {
        super(context);
    }
}
