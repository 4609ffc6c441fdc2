/*
 * Completes the reveal when the fade-out ends: it hides the faded view and makes every child of
 * the view weakly held in holder.first visible again. Start and repeat events do nothing.
 */
package scratch.reveal;

import common.ViewWrapper;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

public final class ScratchRevealListener implements Animation.AnimationListener {

    public final ViewWrapper holder;
    public final View originalView;

    public ScratchRevealListener(ViewWrapper holder, View originalView) {
        this.holder = holder;
        this.originalView = originalView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        originalView.setVisibility(View.GONE);
        // holder.first must be a WeakReference. If its view has been collected or is not a
        // ViewGroup, only the hide happens.
        View revealedView = (View) ((WeakReference) holder.first).get();

        if(revealedView != null && revealedView instanceof ViewGroup) {
            ViewGroup revealedViewGroup = (ViewGroup) revealedView;
            for(int i = 0; i < revealedViewGroup.getChildCount(); i++)
                revealedViewGroup.getChildAt(i).setVisibility(View.VISIBLE);
        }
    }
}
