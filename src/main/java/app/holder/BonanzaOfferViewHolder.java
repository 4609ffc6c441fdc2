/*
 * Caches one bonanza card's views so that binds can set text, visibility and images without
 * repeated lookups. The constructor only passes the item view up, so every field stays null until
 * the adapter assigns it.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Bonanza (leaderboard) offer card (view type 107). FlyyListAdapter's onCreateViewHolder finds and
 * assigns these views, styles them and attaches the card's click listener. The item view's tag
 * holds the offer and the title's tag its title; CardClickListener (type 0) sends titleTextView's
 * text.
 */
public final class BonanzaOfferViewHolder extends RecyclerView.ViewHolder {
    public TextView titleTextView;
    public TextView descriptionTextView;
    public TextView actionButton;
    public ImageView headerImageView;
    public LinearLayout innerLayout;

    public BonanzaOfferViewHolder(View itemView) {
        super(itemView);
    }
}
