package counts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import session.UserSessionCallback;

import velnenix.com.flyy.model.FlyyReferralFigure;

/**
 * Answers GET referral count for flyy_get_referral_count: the count on success, otherwise error
 * code "0" with the server's or the transport's message (as app/callbacks2/CallbackDispatcher
 * kind 18 does).
 */
public final class ReferralCountCallback implements Callback<FlyyReferralFigure> {
    public final UserSessionCallback session;
    public final int kind;

    public ReferralCountCallback(UserSessionCallback session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FlyyReferralFigure> call, Response<FlyyReferralFigure> response) {
        FlyyReferralFigure body = response.body();
        if (!response.isSuccessful() || body == null) {
            session.result.error("0", "Could not fetch referral count", null);
            return;
        }
        if (body.isSuccess()) {
            session.result.success(body.getReferralCount());
        } else {
            session.result.error("0", body.getMessage(), null);
        }
    }

    @Override
    public void onFailure(Call<FlyyReferralFigure> call, Throwable t) {
        session.result.error("0", t.getMessage(), null);
    }
}
