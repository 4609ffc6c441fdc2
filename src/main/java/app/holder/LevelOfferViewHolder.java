/*
 * Keeps references to the views of an invite offer card, including a level area and a currency
 * area, for reuse across binds. The constructor only registers itemView with RecyclerView. All
 * fields stay null until the adapter assigns them, so the holder cannot be used on its own.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Invite (level-up) offer card (view type 103). FlyyListAdapter's onCreateViewHolder finds and
 * assigns these views, styles them and attaches the card's click listener. The title's tag holds
 * the offer, which CardClickListener (type 3) reads from titleTextView.
 */
public final class LevelOfferViewHolder extends RecyclerView.ViewHolder {
    public TextView titleTextView;
    public TextView messageTextView;
    public TextView levelTextView;
    public ImageView currentLevelImageView;
    public LinearLayout levelDetailsLayout;
    public TextView actionButton;
    public ImageView headerImageView;
    public LinearLayout innerLayout;
    public LinearLayout currencyLayout;
    public ImageView currencyImageView;
    public TextView currencyTextView;

    public LevelOfferViewHolder(View itemView) {
        super(itemView);
    }
}
