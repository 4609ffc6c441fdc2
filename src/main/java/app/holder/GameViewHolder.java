/*
 * Holds the views of one game offer card so binds reuse them without new lookups. The constructor
 * only registers itemView, and every field stays null until the adapter assigns it, so nothing
 * here may be read before that.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Game offer card (view type 104). FlyyListAdapter's onCreateViewHolder finds and assigns these
 * views, styles them and attaches the card's click listener. The title's tag holds the offer title
 * (read by CardClickListener type 2 from titleTextView), and one icon per currency is added to
 * currencyImageHolderLayout.
 */
public final class GameViewHolder extends RecyclerView.ViewHolder {
    public TextView currencyTextView;
    public TextView titleTextView;
    public TextView descriptionTextView;
    public LinearLayout currencyImageHolderLayout;
    public TextView actionButton;
    public ImageView headerImageView;
    public LinearLayout innerLayout;

    public GameViewHolder(View itemView) {
        super(itemView);
    }
}
