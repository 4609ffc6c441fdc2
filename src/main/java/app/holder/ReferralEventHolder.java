/*
 * Holds the views of one referral event row. ReferralEventsAdapter assigns them after inflating
 * and sets their text, images and visibility when binding; the constructor only passes the row
 * view to the superclass.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReferralEventHolder extends RecyclerView.ViewHolder {
    public ImageView badgeView;
    public View bottomDivider;
    public ImageView iconView;
    public LinearLayout rewardContainer;
    public TextView rewardView;
    public View topDivider;
    public TextView titleView;

    public ReferralEventHolder(View view) {
        super(view);
    }
}
