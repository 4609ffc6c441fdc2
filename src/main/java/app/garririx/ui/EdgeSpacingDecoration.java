package app.garririx.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerState;

/**
 * Every item gets topSpacing above it, and only the last adapter position also gets bottomSpacing
 * below.
 */
public final class EdgeSpacingDecoration extends androidx.recyclerview.widget.g_2 {
    public int topSpacing;
    public int bottomSpacing;

    @Override // androidx.recyclerview.widget.g_2
    public final void a(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        int itemCount = state.getItemCount();
        parent.getClass();
        int position = RecyclerView.I(view);
        outRect.top = this.topSpacing;
        // With itemCount 5, only position 4 gets the bottom gap.
        if (position == itemCount - 1) {
            outRect.bottom = this.bottomSpacing;
        }
    }
}
