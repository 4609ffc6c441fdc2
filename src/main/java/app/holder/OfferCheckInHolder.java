/*
 * Holds the views of a check-in offer card for reuse across binds; the constructor leaves every
 * field null until the adapter assigns it. OfferStepClickListener reads the offer back from
 * titleTextView at tap time, so the title's tag must be set before any tap.
 */
package app.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velnenix.com.flyy.helpers.FlyyHorizontalStepView;

/**
 * Check-in offer card (view type 102). FlyyListAdapter's onCreateViewHolder finds and assigns
 * these views, styles them and attaches the card, strip and button listeners. The title's tag
 * holds the offer, and stepView shows the streak's days.
 */
public final class OfferCheckInHolder extends RecyclerView.ViewHolder {
    public TextView titleTextView;
    public TextView messageTextView;
    public Button checkInButton;
    public FlyyHorizontalStepView stepView;
    public ImageView headerImageView;
    public LinearLayout innerLayout;
    public LinearLayout currencyLayout;
    public TextView earnTextView;
    public ImageView currencyImageView;

    public OfferCheckInHolder(View itemView) {
        super(itemView);
    }
}
