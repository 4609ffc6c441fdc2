/*
 * Handles the result of a Retrofit request tagged with an action string, and also acts as a
 * StreamListener whose get always throws an ActionException carrying that action. A successful
 * response either calls RewardsManager.requestAppInfo for the user and token actions, or runs once
 * the callback held in RewardsManager.apiService.
 */
package app.rewards.sdk;

import app.garririx.ui.VoidCallback;

import errors.ActionException;

import app.dispatch3.StreamListener;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.FlyyEvent;

public final class FlyyEventCallback implements Callback, StreamListener {
    public final String action;

    public FlyyEventCallback(String action) {
        this.action = action;
    }

    @Override
    public Object get() {
        throw new ActionException(this.action);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        error.toString();
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Any failed HTTP status, missing body, or FlyyEvent body that reports no success ends
        // here with nothing run.
        if (!response.isSuccessful() || response.body() == null || !((FlyyEvent) response.body()).isSuccess()) {
            return;
        }
        if (Arrays.asList("set_user", "set_new_user", "set_token", "set_new_token").contains(this.action)) {
            RewardsManager.requestAppInfo();
            return;
        }
        VoidCallback voidCallback = RewardsManager.apiService;
        if (voidCallback != null) {
            voidCallback.call();
            // Cleared after running so that a later successful response cannot fire the same
            // callback a second time.
            RewardsManager.apiService = null;
        }
    }
}
