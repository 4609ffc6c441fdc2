/*
 * Caches one tournament-history row's game thumbnail, title, date range, total prize, entry fee,
 * rank, status and clickable container.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tournament-history row (MultiViewAdapter mode 1). The constructor leaves every view null; the
 * adapter looks them up and assigns them.
 */
public final class TournamentViewHolder extends RecyclerView.ViewHolder {
    public ImageView gameThumb;
    public TextView title;
    public TextView dateRange;
    public TextView totalPrize;
    public TextView entryFee;
    /**
     * rank is a TextView, so a numeric rank has to become text before setText; the int overload
     * would read the number as a resource id.
     */
    public TextView rank;
    /** LIVE badge, or the player's prize. */
    public TextView status;
    /** The clickable row, tagged with its tournament. */
    public LinearLayout container;

    public TournamentViewHolder(View itemView) {
        super(itemView);
    }
}
