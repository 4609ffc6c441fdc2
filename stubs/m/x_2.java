// Stand-in for AppCompatDelegateImpl (its package-private state) (an optimized-build alias of a library internal).
package m;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class x_2 extends n {
    /** The delegate's context. */
    public Context l0;
    public PopupWindow x0;
    public Runnable y0;
    public Window m0;
    public View w0;
    public ViewPropertyAnimatorCompat z0_3;
    public Object o0;
    public ActionMode v0;
    public ViewGroup B0;

    /** Refreshes the back-press handling once the action mode is gone. */
    public void J() {
    }

    /** Closes the decor's action menu once the panel menu is closed (checkCloseActionMenu). */
    public void s(Object menu) {
    }
}
