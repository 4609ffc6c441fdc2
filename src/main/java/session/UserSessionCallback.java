/*
 * Answers a Flutter MethodChannel.Result for user-session calls: call() replies "success", and
 * onError replies with error code "0", the message and no details. A Result takes one reply only,
 * so each instance should see either call or onError, once.
 */
package session;

import app.garririx.ui.VoidCallback;

import io.flutter.plugin.common.MethodChannel;

/**
 * The plugin's result adapter for user-session calls (set user, new user token with segment,
 * send event JSON, wallet balance, referral count, SDK-closed listener): completion answers
 * "success", a failure answers error code "0" with the message.
 */
public final class UserSessionCallback implements VoidCallback {
    public final MethodChannel.Result result;
    public final int index;

    public UserSessionCallback(MethodChannel.Result result, int index) {
        this.result = result;
        this.index = index;
    }

    @Override
    public void call() {
        this.result.success("success");
    }

    public void onError(String message) {
        this.result.error("0", message, null);
    }
}
