// Stands in for a merged listener of the optimized build; kind 7 = androidx.core's system-bar state monitor taking the window insets its overlay view is given (not in the served androidx.core).
package listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ui.overlay.InsetsRoot;

public class IndexedListener implements OnApplyWindowInsetsListener {
    public final Object owner;
    public final int kind;

    public IndexedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (kind == 7) {
            // The bars' insets (system bars and overlays, or the tappable area where larger).
            ((InsetsRoot) owner).insets = Insets.max(insets.getInsets(519), insets.getInsets(64));
        }
        return insets;
    }
}
