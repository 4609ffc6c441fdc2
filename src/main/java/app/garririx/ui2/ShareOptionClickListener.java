/*
 * Handles debounced clicks on the invite-and-earn details screen. Action 0 opens the referrals
 * list in a new task, action 1 shares the offer with an empty package string, and any other action
 * shares to the package named by the clicked view's tag. Every branch uses the activity's context
 * and offerId as they are at click time.
 */
package app.garririx.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import share.OfferShare;
import velnenix.com.flyy.model.FlyyShareOption;
import velnenix.com.flyy.views.FlyyInviteEarnDetailsActivity;
import velnenix.com.flyy.views.FlyyReferralsActivity;
import app.garririx.ui.DebouncedClickListener;

public final class ShareOptionClickListener extends DebouncedClickListener {
    public final FlyyInviteEarnDetailsActivity activity;
    public final int action;

    public ShareOptionClickListener(FlyyInviteEarnDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (action) {
            case 0:
                Context context = activity.context;
                Intent referralsIntent = new Intent(context, FlyyReferralsActivity.class);
                // The new-task flag lets the launch succeed even when the context is not an
                // Activity.
                referralsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(referralsIntent);
                break;

            case 1:
                OfferShare.shareOffer(activity.context, activity.offerId, "");
                break;
            default:
                // The default branch requires the clicked view's tag to be a FlyyShareOption. A
                // tag of another type throws ClassCastException, and a null tag throws
                // NullPointerException at getPackageName.
                FlyyShareOption option = (FlyyShareOption) v.getTag();
                OfferShare.shareOffer(activity.context, activity.offerId, option.getPackageName());
                break;
        }
    }
}
