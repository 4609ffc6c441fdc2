/*
 * Adapts referral listener callbacks to a Flutter MethodChannel.Result. Details become a JSON
 * string, plain completion becomes "success", and errors become a Result error. A Flutter Result
 * accepts only one reply, so only one of these methods should run per request.
 */
package app.referral;

import io.flutter.plugin.common.MethodChannel;

import app.garririx.ui.ReferralListener;
import app.garririx.ui.VoidCallback;

import org.json.JSONException;
import org.json.JSONObject;

import velnenix.com.flyy.model.FlyyReferralDetails;

/**
 * Details go out as one JSON string with link and messages; completion always sends "success".
 */
public final class FlutterCallbackHandler implements ReferralListener, VoidCallback {
    public final int index;
    public final MethodChannel.Result callback;

    public FlutterCallbackHandler(MethodChannel.Result callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void call() {
        // Indices 1, 4 and all others give the same result.
        switch (this.index) {
            case 1:
                this.callback.success("success");
                return;
            case 4:
                this.callback.success("success");
                return;
            default:
                this.callback.success("success");
                return;
        }
    }

    @Override
    public void onDetails(FlyyReferralDetails referralDetails) {
        // A put failure only prints the trace, and the remaining JSON still goes to success.
        JSONObject jsonObject = new JSONObject();
        try {
            // A null link or message leaves its key out, because JSONObject.put removes the key
            // for null.
            jsonObject.put("referral_link", referralDetails.getReferralLink());
            jsonObject.put("referral_message", referralDetails.getReferralMessage());
            jsonObject.put("share_message", referralDetails.getShareMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.callback.success(jsonObject.toString());
    }

    /** Named so by the leaderboard callback; reports like onError. */
    public void reportError(String str) {
        onError(str);
    }

    @Override
    public void onError(String str) {
        // Both branches report error code "0" with the message and no details.
        switch (this.index) {
            case 0:
                this.callback.error("0", str, null);
                return;
            default:
                this.callback.error("0", str, null);
                return;
        }
    }
}
