/*
 * Holds references to an offer card's image, layout and text views for a RecyclerView; the
 * constructor only passes the item view up, so every field stays null until it is assigned
 * elsewhere.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OfferCardHolder extends RecyclerView.ViewHolder {

    public ImageView logoView;

    public ImageView iconView;

    public LinearLayout contentLayout;

    public LinearLayout actionLayout;

    public TextView titleView;

    public TextView subtitleView;

    public TextView detailView;

    public OfferCardHolder(View view) {
        super(view);
    }
}
