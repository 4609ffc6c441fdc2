package app.dialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyReferralHistory;
import velnenix.com.flyy.model.FlyyReferralHistoryData;
import velnenix.com.flyy.views.FlyyReferralsActivityQR;

/**
 * Replies to paged requests. Kind 6 is a page of FlyyReferralsActivityQR's referral history: the
 * page's referrals are added to the ones loaded so far, split into the three tabs and the current
 * tab is shown again. An empty or failed page ends the paging and leaves the list as it is.
 */
public final class DialogBuilder implements Callback<FlyyReferralHistory> {
    public final Object target;
    public final int page;
    public final int kind;

    public DialogBuilder(Object target, int page, int kind) {
        this.target = target;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FlyyReferralHistory> call, Response<FlyyReferralHistory> response) {
        FlyyReferralsActivityQR activity = (FlyyReferralsActivityQR) target;
        FlyyHelper.hideProgress(activity);
        List<FlyyReferralHistoryData> referrals = response.isSuccessful() && response.body() != null
                ? response.body().getReferralHistory() : null;
        if (referrals == null || referrals.isEmpty()) {
            // Nothing more to page: the next scroll to the bottom asks for this page again only
            // after a later page number is reached, which does not happen.
            activity.currentPage = Integer.MAX_VALUE;
            activity.refreshView();
            if (!activity.allReferrals.isEmpty()) {
                activity.showCurrentTab();
            }
            return;
        }
        activity.allReferrals.addAll(referrals);
        activity.splitReferrals();
        activity.showCurrentTab();
        activity.progressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onFailure(Call<FlyyReferralHistory> call, Throwable t) {
        FlyyReferralsActivityQR activity = (FlyyReferralsActivityQR) target;
        FlyyHelper.hideProgress(activity);
        activity.refreshView();
        if (!activity.allReferrals.isEmpty()) {
            activity.showCurrentTab();
        }
    }
}
