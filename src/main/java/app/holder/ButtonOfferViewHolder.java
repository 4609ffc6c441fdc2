/*
 * Caches one button-style offer card's views. The constructor stores only the item view, so the
 * fields are null until the adapter fills them. Binding then switches between innerLayout and
 * bannerImageView for banner mode.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Button offer card (daily and voucher offers, view type 101). FlyyListAdapter's
 * onCreateViewHolder finds and assigns these views, styles them and attaches the card's click
 * listener. The title's tag holds the offer, which CardClickListener (type 1) reads from
 * titleTextView.
 */
public final class ButtonOfferViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout innerLayout;
    public ImageView bannerImageView;
    public TextView titleTextView;
    public TextView descriptionTextView;
    public LinearLayout buttonLayout;
    public TextView buttonTextView;

    public ButtonOfferViewHolder(View itemView) {
        super(itemView);
    }
}
