/*
 * Caches one stamp rule row's logo, what-to and how-to texts, daily count, action button and
 * container, so rebinding needs no lookups.
 */
package app.stamps.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for RewardsAdapter type 2 (a stamp rule with its daily count and action button). Its
 * fields stay null until onCreateViewHolder assigns them.
 */
public final class StampRuleHolder extends RecyclerView.ViewHolder {
    public ImageView logo;
    public TextView whatToText;
    public TextView howToText;
    public TextView dailyCountText;
    /**
     * A TextView used as a button, so it takes text and a click listener like any other view.
     */
    public TextView actionButton;
    public View container;

    public StampRuleHolder(View itemView) {
        super(itemView);
    }
}
