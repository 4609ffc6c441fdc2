/*
 * Keeps references to one raffle card's inner layout, banner, title, description and button text,
 * which are reused whenever RecyclerView rebinds the card.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Raffle offer card (view type 108). FlyyListAdapter's onCreateViewHolder finds and assigns these
 * views, styles them and attaches the card's click listener. The title's tag holds the offer,
 * which CardClickListener (type 5) reads from titleTextView.
 */
public final class RaffleOfferViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout innerLayout;
    public ImageView bannerImageView;
    public TextView titleTextView;
    public TextView descriptionTextView;
    public TextView buttonTextView;

    /**
     * Sets no field itself, so each view reference is null until onCreateViewHolder in the adapter
     * fills it.
     */
    public RaffleOfferViewHolder(View itemView) {
        super(itemView);
    }
}
