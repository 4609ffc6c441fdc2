// Stand-in for the state of Material's BottomAppBar that its window-insets listener reads (the library keeps them
// private): k1/l1/m1 whether the bottom/left/right system-window insets pad the bar, q1/s1/r1 those insets, a1/b1 the
// running menu and mode animators; I() re-places the cutout and the FAB, H() the action menu. Same simple name as the
// library class so the listener names it unchanged; a different package, so no shadowing.
package widgets;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    public boolean k1;
    public boolean l1;
    public boolean m1;
    public int q1;
    public int s1;
    public int r1;
    public Animator a1;
    public Animator b1;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** Re-places the cradle cutout and the FAB for the current insets. */
    public void I() {
        // Only requests a layout here, while the library updates the cutout and moves the FAB
        // directly.
        requestLayout();
    }

    /** Re-places the action menu for the current insets. */
    public void H() {
        requestLayout();
    }
}
