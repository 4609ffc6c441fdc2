/*
 * RecyclerView decoration that puts topSpacing above every item and adds bottomSpacing only below
 * the last adapter position; both fields are 0 until set.
 */
package app.garririx.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public int topSpacing;
    public int bottomSpacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        parent.getClass();
        int position = parent.getChildAdapterPosition(view);
        outRect.top = this.topSpacing;
        // With 5 items only position 4 gets the bottom gap; left and right offsets are never set.
        if (position == itemCount - 1) {
            outRect.bottom = this.bottomSpacing;
        }
    }
}
