// Stands in for appcompat's ViewUtils.Api29Impl.computeFitSystemWindows (package-private in appcompat).
package widgets;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class FitSystemWindowsApi29 {
    private FitSystemWindowsApi29() {
    }

    /** Lets the view consume the system-window insets in inoutInsets; the rest goes back in inoutInsets, the consumed part in outLocalInsets. */
    public static void compute(View view, Rect inoutInsets, Rect outLocalInsets) {
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build();
        Insets left = view.computeSystemWindowInsets(in, outLocalInsets).getSystemWindowInsets();
        inoutInsets.set(left.left, left.top, left.right, left.bottom);
    }
}
