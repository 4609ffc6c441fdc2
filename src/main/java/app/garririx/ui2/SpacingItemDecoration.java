/*
 * Sets item spacing for lists on two screens, choosing the layout by mode. Mode 0 assumes the
 * rewards activity and spaces a horizontal list. Other modes assume the wallet activity and space
 * a vertical list. The cast in each branch requires the activity type to match the mode, or a
 * ClassCastException is thrown.
 */
package app.garririx.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import velnenix.com.flyy.R;
import velnenix.com.flyy.views.FlyyBaseActivity;
import velnenix.com.flyy.views.FlyyRewardsActivity;
import velnenix.com.flyy.views.FlyyWalletActivity;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final FlyyBaseActivity activity;
    public final int mode;

    public SpacingItemDecoration(FlyyBaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State itemState) {
        switch (mode) {
            default:
                super.getItemOffsets(rect, view, recyclerView, itemState);
                FlyyWalletActivity activity  = (FlyyWalletActivity)this.activity;
                // getDimension returns pixels as a float, and the cast truncates it; for example,
                // 25.6 becomes 25.
                int spacing = (int) activity.getResources().getDimension(R.dimen.flyy_margin_25);
                // Only the item at adapter position 0 loses its top offset. Every item, including
                // the first, gets the bottom spacing.
                if (recyclerView.getChildAdapterPosition(view) == 0) {
                    rect.top = 0;
                }
                rect.bottom = spacing;
                break;
            case 0:
                super.getItemOffsets(rect, view, recyclerView, itemState);
                FlyyRewardsActivity rewardsActivity  = (FlyyRewardsActivity)this.activity;
                int spacingDimen = (int) rewardsActivity.getResources().getDimension(R.dimen.flyy_rewards_margin_between_hlist);
                // Every item gets a top of 20 pixels, including position 0. The right offset comes
                // from the dimension resource.
                rect.top = 20;
                RecyclerView.ViewHolder l = recyclerView.getChildViewHolder(view);
                // A missing holder maps to -1 so the position test simply fails.
                int x =  l!= null ? l.getLayoutPosition() : -1;
                if(x == 0)
                rect.top = 20;
                rect.right = spacingDimen;
                break;

        }

    }


}
