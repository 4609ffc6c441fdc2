// Stand-in for androidx.core AccessibilityViewCommand as merged by the optimized build (d(view): perform the command) (an optimized-build alias of a library internal).
package P0;

import android.view.View;

public interface s_2 {
    boolean d(View view);
}
