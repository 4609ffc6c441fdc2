/*
 * Fetches one offer's details over Retrofit and shares its referral message through
 * FlyyHelper.shareWithImage, with the referral image when there is one. shareOffer builds the
 * request and hands it a new OfferShare, whose fields carry the context and target package from
 * the request to its callback. A refused reply or a network failure ends in a toast instead of a
 * share.
 */
package share;

import android.content.Context;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferDetail;
import velnenix.com.flyy.model.FlyyOffers;

/**
 * Shares one offer by its id: GET offer_details/{id} gives the offer, whose referral message goes
 * out with its referral image (the image is saved to the shared pictures first, hence the storage
 * permission the screens ask for) or alone when the offer has no image. A non-empty packageName
 * (e.g. "com.whatsapp") sends it to that app, an empty one to the chooser. A failed fetch shows a
 * toast.
 */
public final class OfferShare implements Callback<FlyyOfferDetail> {
    public final Context context;
    public final String packageName;

    public OfferShare(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    /**
     * A new Retrofit client is built for every call and enqueue returns at once; the share happens
     * later in onResponse, which Retrofit runs on the main thread on Android.
     */
    public static void shareOffer(Context context, int offerId, String packageName) {
        ApiClient.createRetrofit(context, null, null, false)
                .create(FlyyApi.class)
                .getOfferDetail(offerId)
                .enqueue(new OfferShare(context, packageName));
    }

    @Override
    public void onResponse(Call<FlyyOfferDetail> call, Response<FlyyOfferDetail> response) {
        FlyyOfferDetail body = response.body();
        // An offer is used only when the HTTP status is 2xx, the body was parsed and its success
        // flag is set; if any of these fails, offer stays null.
        FlyyOffers offer = response.isSuccessful() && body != null && body.isSuccess() ? body.getOffer() : null;
        if (offer == null) {
            // A body's own message is preferred, e.g. a refusal that carries a message shows it;
            // with no body or no message the fixed fallback text shows.
            FlyyHelper.showToast(context, body != null && body.getMessage() != null ? body.getMessage() : "Something went wrong");
            return;
        }
        FlyyHelper.shareWithImage(context, packageName, offer.getReferralImageUrl(), offer.getReferralMessage());
    }

    @Override
    public void onFailure(Call<FlyyOfferDetail> call, Throwable t) {
        t.printStackTrace();
        // Transport failures such as no connection or a timeout end here, not in onResponse.
        FlyyHelper.showToast(context, "Unable to connect to the Internet. Please try again.");
    }
}
