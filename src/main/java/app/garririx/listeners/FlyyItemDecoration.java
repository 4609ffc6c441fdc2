/*
 * Sets the per-row spacing a RecyclerView asks for, converting dp to pixels with the screen
 * density and rounding. In the strips and vertical lists, the last row by adapter position gets no
 * trailing gap; grid cells get the same inset on every side.
 */
package app.garririx.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the rows of the SDK's lists; {@code kind} tells which list it decorates.
 * 1, 2, 3: the check-in milestone strips (horizontal), a gap after each day but the last.
 * 4: the wallet list, 7: the poll/survey/trivia list, 12: the leaderboard history list: a gap
 * below each row but the last. 10: the stamps rewards grid, 11: the stamps strip: a small gap
 * around each cell.
 */
public final class FlyyItemDecoration extends RecyclerView.ItemDecoration {
    public final int kind;

    public FlyyItemDecoration(int kind) {
        this.kind = kind;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Example: at density 2.0 the strip gap is 12 px and the list gap 16 px. With 5 items,
        // only position 4 gets none.
        boolean last = position == count - 1;
        switch (kind) {
            case 1:
            case 2:
            case 3:
                outRect.set(0, 0, last ? 0 : Math.round(6 * density), 0);
                break;
            case 10:
            case 11: {
                int gap = Math.round(4 * density);
                outRect.set(gap, gap, gap, gap);
                break;
            }
            default:
                outRect.set(0, 0, 0, last ? 0 : Math.round(8 * density));
                break;
        }
    }
}
