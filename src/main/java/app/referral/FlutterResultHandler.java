/*
 * Bridges referral results to a Flutter MethodChannel.Result. onDetails serialises the link and
 * both messages to JSON, call answers "success", and onError replies with code "0", the message
 * and no details. A Result takes only one reply, so only one of these methods should run per
 * request.
 */
package app.referral;

import io.flutter.plugin.common.MethodChannel;

import app.garririx.ui.ReferralListener;
import app.garririx.ui.VoidCallback;

import org.json.JSONException;
import org.json.JSONObject;

import velnenix.com.flyy.model.FlyyReferralDetails;

/**
 * Acts as both details listener and plain callback; details go out as one JSON string with link
 * and messages.
 */
public final class FlutterResultHandler implements ReferralListener, VoidCallback {
    public final int index;
    public final MethodChannel.Result callback;

    public FlutterResultHandler(MethodChannel.Result callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onDetails(FlyyReferralDetails referralDetails) {
        // A JSON failure is printed, and whatever was put so far is still reported as success.
        JSONObject jsonObject = new JSONObject();
        try {
            // A null value drops its key, because JSONObject.put with null removes the mapping.
            jsonObject.put("referral_link", referralDetails.getReferralLink());
            jsonObject.put("referral_message", referralDetails.getReferralMessage());
            jsonObject.put("share_message", referralDetails.getShareMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.callback.success(jsonObject.toString());
    }

    @Override
    public void call() {
        // Indices 1, 3 and all others send "success".
        switch (this.index) {
            case 1:
                this.callback.success("success");
                return;
            case 3:
                this.callback.success("success");
                return;
            default:
                this.callback.success("success");
                return;
        }
    }

    @Override
    public void onError(String str) {
        // The message may be null; it is passed on unchanged.
        this.callback.error("0", str, null);
    }
}
