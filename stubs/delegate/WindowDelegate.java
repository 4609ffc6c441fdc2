// Stands in for AppCompatDelegateImpl's private window state (androidx.appcompat keeps these fields private).
package delegate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class WindowDelegate {
    public Context context;
    public ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public Rect fitRect;
    public Rect insetsRect;
    public boolean overlayActionMode;
}
