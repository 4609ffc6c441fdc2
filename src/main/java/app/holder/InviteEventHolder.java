/*
 * Bundles the views of one invite event row so the adapter can fill them on each bind. The fields
 * are public and mutable because they are assigned from outside after the super call, and they
 * stay null until then.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of InviteEventsAdapter (one invite-and-earn event with its referrer and referee
 * rewards). The adapter assigns every field right after inflating the row.
 */
public final class InviteEventHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView rewardView;
    public TextView refereeRewardView;
    public TextView rewardTypeView;
    public TextView rewardTypeLabel;
    public ImageView iconView;
    public ImageView secondaryIconView;
    public LinearLayout refereeRewardContainer;
    public TextView noRefereeRewardView;
    public RelativeLayout refereeSection;

    public InviteEventHolder(View view) {
        super(view);
    }
}
