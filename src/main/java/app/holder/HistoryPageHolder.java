/*
 * Caches the views of one history row, looked up once when the holder is built. It also keeps the
 * owning adapter so the row's click listener can reach it through the holder.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.garririx.listeners.ViewActionListener;
import velnenix.com.flyy.R;

/**
 * Row holder for a reward in history form (RewardsAdapter, layout mv2_rewards_history): message,
 * date, value and logo. The row opens the offer dialog (ViewActionListener 7) until the bind sets
 * its own listener.
 */
public final class HistoryPageHolder extends RecyclerView.ViewHolder {
    public final RewardsAdapter adapter;
    public final View root;
    public final TextView messageText;
    public final TextView dateText;
    public final TextView valueText;
    public final ImageView logoImage;
    public final View processingView;

    public HistoryPageHolder(RewardsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Every id must exist in the inflated layout. root is dereferenced when the listener is
        // set, so a missing history_offer_root throws during construction; any other missing id
        // just leaves its field null.
        root = view.findViewById(R.id.history_offer_root);
        messageText = view.findViewById(R.id.history_offer_message);
        dateText = view.findViewById(R.id.history_offer_date);
        valueText = view.findViewById(R.id.history_offer_value);
        logoImage = view.findViewById(R.id.history_offer_logo);
        processingView = view.findViewById(R.id.history_offer_processing);
        root.setOnClickListener(new ViewActionListener(this, 7));
    }
}
