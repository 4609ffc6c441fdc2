/*
 * RecyclerView decoration giving every item the same spacing on all four sides, so neighbouring
 * items end up 2 × spacing apart: 16 px for a spacing of 8.
 */
package app.garririx.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class UniformSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public UniformSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
        outRect.top = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }

}
