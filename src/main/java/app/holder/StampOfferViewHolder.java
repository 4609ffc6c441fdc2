/*
 * Caches one stamp campaign card's title, description, action button, header image and inner
 * layout, so they can be reused across binds.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stamp campaign offer card (view type 106). FlyyListAdapter's onCreateViewHolder finds and
 * assigns these views, styles them and attaches the card's click listener. The title's tag holds
 * the campaign (offer) id and the description's tag the details-screen code; CardClickListener
 * (type 6) reads both from titleTextView and descriptionTextView.
 */
public final class StampOfferViewHolder extends RecyclerView.ViewHolder {
    public TextView titleTextView;
    public TextView descriptionTextView;
    public TextView actionButton;
    public ImageView headerImageView;
    public LinearLayout innerLayout;

    /**
     * Leaves every field null; the tags that CardClickListener reads must be set on the assigned
     * views before the card can be clicked.
     */
    public StampOfferViewHolder(View itemView) {
        super(itemView);
    }
}
