package app.callbacks;

import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.FlyyOfferDetail;
import velnenix.com.flyy.views.FlyyInviteAndEarnDetailsQR;

/**
 * Retrofit callback of the QR offer-details screen; kind is the caller's tag (22).
 * Kind 22: FlyyInviteAndEarnDetailsQR's GET offer_details/{id}. A successful body with an offer
 * fills the screen through populateOffer; any other answer goes to onOfferDetailResponse, which
 * shows the error layout with the server's message.
 */
public final class CallbackDispatcher implements Callback<FlyyOfferDetail> {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FlyyOfferDetail> call, Response<FlyyOfferDetail> response) {
        FlyyInviteAndEarnDetailsQR activity = (FlyyInviteAndEarnDetailsQR) target;
        FlyyOfferDetail body = response.body();
        if (response.isSuccessful() && body != null && body.isSuccess() && body.getOffer() != null) {
            activity.offers = body.getOffer();
            activity.populateOffer(activity.offers);
            return;
        }
        FlyyInviteAndEarnDetailsQR.onOfferDetailResponse(activity, response);
    }

    @Override
    public void onFailure(Call<FlyyOfferDetail> call, Throwable t) {
        t.printStackTrace();
        FlyyInviteAndEarnDetailsQR activity = (FlyyInviteAndEarnDetailsQR) target;
        // The same states as an unsuccessful answer; the error layout keeps its own text.
        activity.progressLayout.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.GONE);
        activity.errorLayout.setVisibility(View.VISIBLE);
    }
}
