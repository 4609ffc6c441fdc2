// Stands in for ViewCompat's private per-view animator map (androidx.core keeps it private).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewInsets {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewInsets() {
    }
}
