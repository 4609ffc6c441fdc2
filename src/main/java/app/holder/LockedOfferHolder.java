/*
 * Looks up the views of an available unscratched card once, at construction. It keeps the adapter
 * so that clicks on the card can reach the list's dialog and data through the holder.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.garririx.listeners.ViewActionListener;
import velnenix.com.flyy.R;

/**
 * Row holder for an unscratched card that is available now (RewardsAdapter, layout
 * mv2_rewards_locked). root is the card face under the icons: it takes the theme colours, the offer
 * tag and the clicks (ViewActionListener 5 until the bind sets its own listener).
 */
public final class LockedOfferHolder extends RecyclerView.ViewHolder {
    public final RewardsAdapter adapter;
    public final TextView root;
    public final ImageView lockIcon;
    public final ImageView stampIcon;
    public final TextView lockedText;
    public final View expiredBadge;
    public final View expiringBadge;

    public LockedOfferHolder(RewardsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The lookup result is assigned to a TextView field, so locked_offer_root must be a
        // TextView or a subclass, or construction throws ClassCastException. A missing id makes
        // the setOnClickListener call below throw.
        root = view.findViewById(R.id.locked_offer_root);
        lockIcon = view.findViewById(R.id.locked_offer_lock_icon);
        stampIcon = view.findViewById(R.id.locked_offer_stamp_icon);
        lockedText = view.findViewById(R.id.locked_offer_text);
        expiredBadge = view.findViewById(R.id.locked_offer_expired);
        expiringBadge = view.findViewById(R.id.locked_offer_expiring);
        root.setOnClickListener(new ViewActionListener(this, 5));
    }
}
