/*
 * Finds a scratched reward card's root, title, image, expired and expiring badges and processing
 * view once, at creation, and gives the root a default click listener built from this holder.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.garririx.listeners.ViewActionListener;
import velnenix.com.flyy.R;

/**
 * Row holder for a scratched reward card (RewardsAdapter, layout mv2_rewards_scratched). The card
 * opens the offer dialog (ViewActionListener 6) until the bind sets its own listener.
 */
public final class ScratchedOfferHolder extends RecyclerView.ViewHolder {
    public final RewardsAdapter adapter;
    public final View root;
    public final TextView title;
    public final ImageView image;
    /**
     * Typed as plain View, so without a cast only View methods such as setVisibility apply to the
     * badges and processingView.
     */
    public final View expiredBadge;
    public final View expiringBadge;
    public final View processingView;

    public ScratchedOfferHolder(RewardsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        root = view.findViewById(R.id.scratched_offer_root);
        title = view.findViewById(R.id.scratched_offer_title);
        image = view.findViewById(R.id.scratched_offer_image);
        expiredBadge = view.findViewById(R.id.scratched_offer_expired);
        expiringBadge = view.findViewById(R.id.scratched_offer_expiring);
        processingView = view.findViewById(R.id.scratched_offer_processing);
        // A View keeps only one click listener, so a later setOnClickListener during the bind
        // replaces this one.
        root.setOnClickListener(new ViewActionListener(this, 6));
    }
}
