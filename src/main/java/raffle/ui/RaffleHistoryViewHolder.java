/*
 * Caches the child views of one raffle history row; the constructor leaves every field null, and
 * RaffleHistoryAdapter.onCreateViewHolder fills them before binding.
 */
package raffle.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RaffleHistoryViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout cardLayout;
    public TextView dayText;
    public View divider;
    public TextView monthText;
    public LinearLayout liveContainer;
    public ImageView statusIcon;
    public TextView titleText;
    /**
     * Hidden again on every bind.
     */
    public TextView hiddenLabel;

    public RaffleHistoryViewHolder(View itemView) {
        super(itemView);

    }
}
