/*
 * Converts the referrer-details response into a JSON string sent on the handler's channel result,
 * or into an error reported through the handler.
 */
package referrer;

import app.referral.FlutterApiManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.externals.FlyyFetchData;
import velnenix.com.flyy.model.externals.FlyyReferrerDetails;

/**
 * Answers GET referrer details for flyy_get_referrer_details: JSON referrer_name, ext_uid and
 * extra_data of the user who referred this one, or error "0".
 */
public final class ReferrerDetailsCallback implements Callback<FlyyFetchData> {
    public final FlutterApiManager handler;
    public final int kind;

    public ReferrerDetailsCallback(FlutterApiManager handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FlyyFetchData> call, Response<FlyyFetchData> response) {
        FlyyFetchData body = response.body();
        // An HTTP error, an empty body and a body without referrer details all take the same error
        // path.
        FlyyReferrerDetails referrer = response.isSuccessful() && body != null ? body.getFlyyReferrerDetails() : null;
        if (referrer == null) {
            handler.onError("Could not fetch referrer details");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a missing field is simply
            // absent from the string.
            json.put("referrer_name", referrer.getReferrerName());
            json.put("ext_uid", referrer.getExtReferrerId());
            json.put("extra_data", referrer.getExtraReferrerData());
        } catch (JSONException e) {
            // A JSON failure is only logged; whatever was put so far is still sent.
            e.printStackTrace();
        }
        handler.callback.success(json.toString());
    }

    @Override
    public void onFailure(Call<FlyyFetchData> call, Throwable t) {
        // The exception's message is passed on and may be null.
        handler.onError(t.getMessage());
    }
}
