/*
 * Draws a divider between visible RecyclerView children, none under the last, using a drawable and
 * inset that callers assign to the public fields, since no constructor sets them.
 */
package app.garririx.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public final class ListDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Must be set before a draw with two or more children, because onDraw reads its intrinsic
     * height and sets its bounds directly.
     */
    public Drawable divider;
    public int inset;

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + inset;
        final int right = parent.getWidth() - parent.getPaddingRight() - inset;

        final int childCount = parent.getChildCount();
        // The last visible child gets no divider, and with fewer than two children the loop body
        // never runs.
        for (int i = 0; i < childCount - 1; i++) {
            android.view.View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

}
