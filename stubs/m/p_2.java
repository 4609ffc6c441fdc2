// Stand-in for AppCompatDelegateImpl fade-out listener of the action mode view (an optimized-build alias of a library internal).
package m;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class p_2 extends ViewPropertyAnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public p_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Hides the faded-out view. */
    @Override
    public void onAnimationEnd(View view) {
        // Only hides the view; the library also ends the mode and clears the animation.
        view.setVisibility(View.GONE);
    }
}
