/*
 * Draws a horizontal divider between visible RecyclerView children, with none under the last one.
 * Each divider spans the list width minus padding and minus the inset on both sides.
 */
package app.garririx.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.views.FlyyBaseActivity;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final int inset;

    public DividerItemDecoration(FlyyBaseActivity activity, int insets) {
        divider = activity.getDrawable(R.drawable.line_divider);
        this.inset = insets;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        // Example: width 720, padding 8 on each side and inset 24 give left 32 and right 688.
        final int left = parent.getPaddingLeft() + inset;
        final int right = parent.getWidth() - parent.getPaddingRight() - inset;

        final int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves the last visible child without a divider, and with
        // zero or one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider sits just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
