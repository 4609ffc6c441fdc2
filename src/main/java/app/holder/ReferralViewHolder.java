/*
 * Holds the views of one referral-history row: the user's name, initials, avatar, reward and
 * status, plus an expandable details area with its own nested event list and the card that toggles
 * it.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Referral-history row (MultiViewAdapter mode 2). The constructor leaves every view null; the
 * adapter looks them up and assigns them.
 */
public final class ReferralViewHolder extends RecyclerView.ViewHolder {
    public TextView userName;
    public TextView initials;
    public TextView rewardText;
    public ImageView avatar;
    public ImageView statusIcon;
    /** Holds the list of the referral's events; the expand card shows or hides it. */
    public LinearLayout detailsLayout;
    /**
     * ReferralExpandListener drives this card; a click flips detailsLayout between VISIBLE and
     * GONE.
     */
    public CardView expandCard;
    public RecyclerView eventsList;
    public LinearLayout rewardLayout;

    public ReferralViewHolder(View itemView) {
        super(itemView);
    }
}
