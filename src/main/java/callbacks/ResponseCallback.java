/*
 * A Retrofit callback that is only logged. A reply with a non-2xx status logs its status code, and
 * a transport failure logs the throwable. Both log lines carry kind so that requests can be told
 * apart, and a successful reply does nothing.
 */
package callbacks;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.helpers.FlyyHelper;

/**
 * Retrofit callback for requests whose answer nothing waits for; kind 0 is the
 * popup_notification_shown mark sent when a popup notification dialog shows. The outcome is only
 * logged.
 */
public final class ResponseCallback implements Callback<Object> {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // isSuccessful covers codes 200 to 299. Anything else is logged, for example "request of
        // kind 0 answered 404".
        if (!response.isSuccessful()) {
            Log.w(FlyyHelper.TAG, "request of kind " + kind + " answered " + response.code());
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Log.w(FlyyHelper.TAG, "request of kind " + kind + " failed: " + t);
    }
}
