/*
 * Routes a Retrofit reply to one of two screens by tag: kind 25 fills the stamps screen, and any
 * other kind is read as the QR offer-details screen. Success and failure for the same kind reach
 * the same screen, so that screen always leaves its loading state. For stamps, a non-successful
 * HTTP status and a network failure both arrive as a null body and take the error path.
 */
package app.callbacks;

import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.holder.ReferralEventsAdapter;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferDetail;
import velnenix.com.flyy.model.scratch.UserStampsResponse;
import velnenix.com.flyy.views.FlyyStampsActivity;
import velnenix.com.flyy.views.FlyyInviteAndEarnDetailsQR;

/**
 * Retrofit callback of the QR offer-details screen; kind is the caller's tag (22).
 * Kind 22: FlyyInviteAndEarnDetailsQR's GET offer_details/{id}. A successful body with an offer
 * fills the screen through populateOffer; any other answer goes to onOfferDetailResponse, which
 * shows the error layout with the server's message.
 */
public final class CallbackDispatcher implements Callback {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Every kind other than 25 casts target to the offer-details screen, so a new kind needs
        // its own branch here.
        if (kind == 25) {
            onStamps((FlyyStampsActivity) target, response.isSuccessful() ? (UserStampsResponse) response.body() : null);
            return;
        }
        FlyyInviteAndEarnDetailsQR activity = (FlyyInviteAndEarnDetailsQR) target;
        FlyyOfferDetail body = (FlyyOfferDetail) response.body();
        // All four checks must pass. For example, an HTTP 200 whose body says success false still
        // goes to the error handler with the raw response.
        if (response.isSuccessful() && body != null && body.isSuccess() && body.getOffer() != null) {
            activity.offers = body.getOffer();
            activity.populateOffer(activity.offers);
            return;
        }
        FlyyInviteAndEarnDetailsQR.onOfferDetailResponse(activity, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        t.printStackTrace();
        if (kind == 25) {
            onStamps((FlyyStampsActivity) target, null);
            return;
        }
        FlyyInviteAndEarnDetailsQR activity = (FlyyInviteAndEarnDetailsQR) target;
        // The same states as an unsuccessful answer; the error layout keeps its own text.
        activity.progressLayout.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.GONE);
        activity.errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Kind 25: FlyyStampsActivity's GET v1/users/stamps. The campaign's name and rules head the
     * screen and its stamps fill the grid (ReferralEventsAdapter in stamp mode, whose counts later
     * refreshes update); the campaign id is kept for the stamp requests. No campaign: the error state.
     */
    private static void onStamps(FlyyStampsActivity activity, UserStampsResponse stamps) {
        // This is called first in every case, so the loading state ends whether the data or the
        // error state is shown next.
        activity.onDataLoaded();
        if (stamps == null || !stamps.isSuccess() || stamps.getStampsObjectArrayList() == null) {
            activity.showErrorState();
            return;
        }
        activity.userStamps = stamps;
        // The campaign id is saved under sp_live_campaign_id before the views are filled, so it is
        // stored even if a later step throws.
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putInt("sp_live_campaign_id", stamps.getId()).apply();
        activity.titleLabel.setText(stamps.getName());
        activity.subtitleLabel.setText(FlyyHelper.fromHtml(stamps.getGameRulesObjectArrayList()));
        // The list is cleared and refilled in place, so the adapter built next shares the same
        // list object as the activity.
        activity.items.clear();
        activity.items.addAll(stamps.getStampsObjectArrayList());
        ReferralEventsAdapter adapter = new ReferralEventsAdapter(1);
        adapter.context = activity;
        adapter.items = activity.items;
        activity.apiService = adapter;
        activity.stampsRecyclerView.setAdapter(adapter);
        activity.showMainContent();
        // The rewards section stays hidden on this path, whatever it showed before.
        activity.rewardsListTitleView.setVisibility(View.GONE);
        activity.rewardsRecyclerView.setVisibility(View.GONE);
    }
}
