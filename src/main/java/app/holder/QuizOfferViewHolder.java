/*
 * Keeps references to one quiz card's title, description, action button, header image and inner
 * layout, so binding a recycled card needs no new view lookups.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Quiz offer card (view type 105). FlyyListAdapter's onCreateViewHolder finds and assigns these
 * views, styles them and attaches the card's click listener. The title's tag holds the offer
 * title; CardClickListener (type 4) sends titleTextView's text.
 */
public final class QuizOfferViewHolder extends RecyclerView.ViewHolder {
    public TextView titleTextView;
    public TextView descriptionTextView;
    public TextView actionButton;
    public ImageView headerImageView;
    public LinearLayout innerLayout;

    /**
     * Only passes the row to RecyclerView.ViewHolder, so every field stays null until the adapter
     * assigns it.
     */
    public QuizOfferViewHolder(View itemView) {
        super(itemView);
    }
}
