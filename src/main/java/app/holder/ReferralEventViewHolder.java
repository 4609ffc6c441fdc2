/*
 * Caches the four views of one timeline entry so the adapter can set the event name, status icon
 * and connector lines on each bind.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One referral event in the QR referrals timeline (FlyyMultiTypeAdapter mode 3): the event name,
 * its status icon and the timeline lines above and below it. The adapter assigns the fields right
 * after inflating the row.
 */
public final class ReferralEventViewHolder extends RecyclerView.ViewHolder {
    public TextView eventNameView;
    public ImageView statusIconView;
    public ImageView topLineView;
    public ImageView bottomLineView;

    /**
     * Assigns nothing, so a field read before the adapter sets it gives null.
     */
    public ReferralEventViewHolder(View view) {
        super(view);
    }
}
