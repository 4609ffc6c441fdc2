/*
 * Runs an optional action after the anchor's next global layout, then unregisters itself so it
 * fires only once.
 */
package scratch.reveal;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnLayoutOnce implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchor;
    public final Runnable action;

    public OnLayoutOnce(View anchor, Runnable action) {
        this.action = action;
        this.anchor = anchor;
    }

    @Override
    public final void onGlobalLayout() {
        if(action != null)
            action.run();

        // Skipped if the action throws.
        anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
