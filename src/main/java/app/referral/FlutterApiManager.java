/*
 * Wraps a Flutter MethodChannel.Result. Referrer data and referral-code checks go back as JSON
 * strings, plain completion goes back as "success", and errors go back as a Result error.
 */
package app.referral;

import io.flutter.plugin.common.MethodChannel;

import app.garririx.ui.VoidCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards referral results to the logger as JSON strings; errors always use code "0" with no
 * details.
 */
public final class FlutterApiManager implements VoidCallback {
    public final int index;
    public final MethodChannel.Result callback;

    public FlutterApiManager(MethodChannel.Result callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    /**
     * The reply looks like {"isFromFlyy": true, "referrerData": "..."}; a null referrerData leaves
     * that key out, because JSONObject.put removes the key for null.
     */
    public void onReferrerData(String referrerData, boolean isFromFlyy) {
        // A failed put only prints the trace, and the partial JSON is still sent as success.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isFromFlyy", isFromFlyy);
            jsonObject.put("referrerData", referrerData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.callback.success(jsonObject.toString());
    }

    @Override
    public void call() {
        // Every index reports the same "success" string.
        switch (this.index) {
            case 1:
                this.callback.success("success");
                return;
            default:
                this.callback.success("success");
                return;
        }
    }

    /**
     * Sent as a JSON string holding is_valid and referral_code, for the channel's caller to parse.
     */
    public void onReferralChecked(String referralCode, boolean isValid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("is_valid", isValid);
            jsonObject.put("referral_code", referralCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.callback.success(jsonObject.toString());
    }

    public void onError(String str) {
        this.callback.error("0", str, null);
    }
}
