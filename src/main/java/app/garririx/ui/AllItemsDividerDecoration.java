/*
 * Draws one horizontal divider under every visible child of a RecyclerView, the last child
 * included. Each divider spans the list's width minus its padding and minus the inset on both
 * sides.
 */
package app.garririx.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.views.FlyyBaseActivity;

public final class AllItemsDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int inset;

    /**
     * The drawable is loaded once here and reused for every child, and the inset narrows both ends
     * of each divider.
     */
    public AllItemsDividerDecoration(FlyyBaseActivity activity, int insets) {
        divider = activity.getDrawable(R.drawable.line_divider);
        this.inset = insets;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + inset;
        // Example: width 1080, no padding and inset 16 give left 16 and right 1064.
        final int right = parent.getWidth() - parent.getPaddingRight() - inset;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
