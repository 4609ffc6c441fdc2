/*
 * Turns the Retrofit reply for share data into exactly one call on a ReferralListener: onDetails
 * with the referral data on success, onError with a message on every other path.
 */
package share;

import app.garririx.ui.ReferralListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.FlyyReferralFigure;

/**
 * Answers GET share data: the referral details go to the listener (which sends link, referral
 * message and share message to Dart), any failure goes to its onError.
 */
public final class ShareDataCallback implements Callback<FlyyReferralFigure> {
    public final ReferralListener listener;
    public final int kind;

    public ShareDataCallback(ReferralListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FlyyReferralFigure> call, Response<FlyyReferralFigure> response) {
        FlyyReferralFigure body = response.body();
        // A non-2xx status or an unparsed body has no server message to read, so the fixed text is
        // used.
        if (!response.isSuccessful() || body == null) {
            listener.onError("Could not fetch share data");
            return;
        }
        // A parsed body still counts as a failure when its success flag is off or it carries no
        // referral data; its own message is passed on then.
        if (body.isSuccess() && body.getReferralData() != null) {
            listener.onDetails(body.getReferralData());
        } else {
            listener.onError(body.getMessage() != null ? body.getMessage() : "Could not fetch share data");
        }
    }

    @Override
    public void onFailure(Call<FlyyReferralFigure> call, Throwable t) {
        // The throwable's message goes on unchanged, and some exceptions carry a null message.
        listener.onError(t.getMessage());
    }
}
