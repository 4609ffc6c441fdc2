/*
 * Caches a compact stamp rule row's logo, "what to" text and clickable container so they can be
 * reused.
 */
package app.stamps.rules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a compact stamp rule row (RewardsAdapter's default type): logo and "what to" text;
 * the whole row runs the rule's action. Its fields stay null until onCreateViewHolder assigns them.
 */
public final class RuleHolder extends RecyclerView.ViewHolder {
    public ImageView logo;
    public TextView whatToText;
    /**
     * Typed as View, so any kind of layout can serve as the row's click target.
     */
    public View container;

    public RuleHolder(View itemView) {
        super(itemView);
    }
}
