/*
 * Holds the views of one sent-to row: logo, name, shared count and the container around that
 * count. It looks them up once from the inflated view and applies the body typeface. It also
 * attaches a ViewActionListener with code 8 to the whole row, passing this holder.
 */
package app.stamps.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.garririx.listeners.ViewActionListener;

import velnenix.com.flyy.helpers.FlyyHelper;

public final class SentToHolder extends RecyclerView.ViewHolder {
    public final RewardsAdapter adapter;
    public final ImageView logo;
    public final TextView nameText;
    public final TextView sharedCountText;
    public final LinearLayout sharedContainer;

    public SentToHolder(RewardsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The views are found once per holder, not once per bind, so RewardsAdapter's bind only
        // sets values and visibility.
        logo = view.findViewById(2131362381);
        nameText = view.findViewById(2131363344);
        sharedCountText = view.findViewById(2131363105);
        sharedContainer = view.findViewById(2131362476);
        sharedCountText.setTypeface(FlyyHelper.bodyTypeface);
        nameText.setTypeface(FlyyHelper.bodyTypeface);
        view.setOnClickListener(new ViewActionListener(this, 8));
    }
}
