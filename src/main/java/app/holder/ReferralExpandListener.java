/*
 * A click listener bound to one ReferralViewHolder toggles the visibility of that holder's details
 * layout each time it is clicked.
 */
package app.holder;

import android.view.View;

/**
 * The expand card of a referral-history row: shows the row's event details when they are hidden
 * and hides them when they are shown.
 */
public final class ReferralExpandListener implements View.OnClickListener {
    public final ReferralViewHolder holder;

    public ReferralExpandListener(ReferralViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        View details = holder.detailsLayout;
        // GONE rather than INVISIBLE, so a collapsed row gives up the details' space; an INVISIBLE
        // layout counts as hidden and becomes VISIBLE.
        details.setVisibility(details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
