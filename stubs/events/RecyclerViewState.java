// Stands in for the private animation members of RecyclerView as its ViewInfoStore callback uses them:
// b = the recycler (j = unscrapView), f = addAnimatingView, O0_3 = the item animator, V = postAnimationRunner.
package events;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RecyclerViewState {
    public final RecyclerView view;
    public final Scrap b = new Scrap();
    public final ArrayList<RecyclerView.ViewHolder> animatingViews = new ArrayList<>();
    public RecyclerView.ItemAnimator O0_3;
    public boolean animatorRunnerPosted;

    public RecyclerViewState(RecyclerView view) {
        this.view = view;
        this.O0_3 = view.getItemAnimator();
    }

    /**
     * Unlike RecyclerView's addAnimatingView, which also unscraps the holder and attaches or hides
     * its view in the layout, this only records the holder.
     */
    public void f(RecyclerView.ViewHolder holder) {
        if (!animatingViews.contains(holder)) {
            animatingViews.add(holder);
        }
    }

    public void V() {
        if (!animatorRunnerPosted && view.isAttachedToWindow()) {
            animatorRunnerPosted = true;
            view.postOnAnimation(() -> {
                if (O0_3 != null) {
                    O0_3.runPendingAnimations();
                }
                animatorRunnerPosted = false;
            });
        }
    }

    /** The recycler's scrap list. */
    public static class Scrap {
        public final ArrayList<RecyclerView.ViewHolder> scrap = new ArrayList<>();

        public void j(RecyclerView.ViewHolder holder) {
            scrap.remove(holder);
        }
    }
}
