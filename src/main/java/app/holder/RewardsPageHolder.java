/*
 * Finds the upcoming-offer card's root, two icons and date text once, at creation, and attaches
 * one click listener to the root, so binding only has to fill these final fields.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.garririx.listeners.ViewActionListener;
import velnenix.com.flyy.R;

/**
 * Row holder for an upcoming card (RewardsAdapter, layout mv2_rewards_upcoming): two icons and the
 * date it becomes available. The card opens the offer dialog (ViewActionListener 4).
 */
public final class RewardsPageHolder extends RecyclerView.ViewHolder {
    public final RewardsAdapter adapter;
    public final View root;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView dateText;

    public RewardsPageHolder(RewardsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // These ids must exist in the inflated layout; if root came back null, the
        // setOnClickListener call below would throw.
        root = view.findViewById(R.id.upcoming_offer_root);
        leftIcon = view.findViewById(R.id.upcoming_offer_left_icon);
        rightIcon = view.findViewById(R.id.upcoming_offer_right_icon);
        dateText = view.findViewById(R.id.upcoming_offer_date);
        // Set once here, so a recycled holder keeps the same listener across binds.
        root.setOnClickListener(new ViewActionListener(this, 4));
    }
}
