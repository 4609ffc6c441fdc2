package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor assigns none of these views, so whoever creates the holder must set them before
 * binding.
 */
public final class OfferCardHolder extends RecyclerView.ViewHolder {

    public ImageView icon;

    public ImageView image;

    public LinearLayout container;

    public LinearLayout innerLayout;

    public TextView title;

    public TextView subtitle;

    public TextView description;

    public OfferCardHolder(View view) {
        super(view);
    }
}
