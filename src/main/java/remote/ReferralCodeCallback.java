/*
 * Reduces the verification response to one boolean. It hands that boolean back to the handler
 * together with the code that was checked, and the handler builds the Dart answer.
 */
package remote;

import app.referral.FlutterApiManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.FlyyReferralCode;

/**
 * Answers GET verify referral code for flyy_verify_referral_code: JSON referral_code and is_valid
 * through the handler's onReferralChecked; a transport failure answers error "0".
 */
public final class ReferralCodeCallback implements Callback<FlyyReferralCode> {
    public final int kind;
    public final String referralCode;
    public final FlutterApiManager handler;

    public ReferralCodeCallback(int kind, String referralCode, FlutterApiManager handler) {
        this.kind = kind;
        this.referralCode = referralCode;
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<FlyyReferralCode> call, Response<FlyyReferralCode> response) {
        FlyyReferralCode body = response.body();
        // An HTTP error, an empty body or an unsuccessful body counts as invalid rather than as an
        // error: a 404 answers with is_valid false.
        boolean valid = response.isSuccessful() && body != null && body.isSuccess();
        handler.onReferralChecked(referralCode, valid);
    }

    @Override
    public void onFailure(Call<FlyyReferralCode> call, Throwable t) {
        // Only a call that got no response at all reaches the error path.
        handler.onError(t.getMessage());
    }
}
