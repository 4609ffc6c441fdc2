/*
 * Serves two endpoints with one callback. kind chooses which part of FlyyFetchData becomes the
 * JSON answer, and the handler's runtime type chooses which channel result and error path are
 * used. Every kind other than 25 is handled as the leaderboard.
 */
package response;

import app.referral.FlutterApiManager;
import app.referral.FlutterCallbackHandler;

import com.google.gson.Gson;

import io.flutter.plugin.common.MethodChannel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.FlyyOffersCount;
import velnenix.com.flyy.model.externals.FlyyFetchData;
import velnenix.com.flyy.model.externals.FlyyLeaderboardData;

/**
 * Answers two GETs that return FlyyFetchData, picked by kind: 25 the offer counts
 * (flyy_get_offers_count, handler a FlutterCallbackHandler) as JSON live_offers_count and
 * participated_offers_count; 26 the previous leaderboard winners (flyy_get_previous_leaderboard_winner,
 * handler a FlutterApiManager) as JSON previous_winners. Missing data or a failure answers error "0".
 */
public final class ApiResponseCallback implements Callback<FlyyFetchData> {
    /**
     * Must be a FlutterCallbackHandler or a FlutterApiManager; any other type fails the cast in
     * result and fail.
     */
    public final Object handler;
    public final int kind;

    public ApiResponseCallback(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    /**
     * Picks the callback result of whichever of the two handler types was given.
     */
    private MethodChannel.Result result() {
        return handler instanceof FlutterCallbackHandler ? ((FlutterCallbackHandler) handler).callback : ((FlutterApiManager) handler).callback;
    }

    private void fail(String message) {
        if (handler instanceof FlutterCallbackHandler) {
            ((FlutterCallbackHandler) handler).onError(message);
        } else {
            ((FlutterApiManager) handler).onError(message);
        }
    }

    @Override
    public void onResponse(Call<FlyyFetchData> call, Response<FlyyFetchData> response) {
        FlyyFetchData body = response.body();
        // An HTTP error or an empty body fails before kind is looked at.
        if (!response.isSuccessful() || body == null) {
            fail("Could not fetch data");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // Kind 25 reads the offer counts; every other kind, not only 26, reads the
            // leaderboard.
            if (kind == 25) {
                FlyyOffersCount counts = body.getFlyyOffersCount();
                if (counts == null) {
                    fail("Could not fetch data");
                    return;
                }
                json.put("live_offers_count", counts.getLiveOffersCount());
                json.put("participated_offers_count", counts.getParticipatedOffersCount());
            } else {
                FlyyLeaderboardData leaderboard = body.getFlyyLeaderboardData();
                if (leaderboard == null) {
                    fail("Could not fetch data");
                    return;
                }
                // The winners list goes through Gson to a JSON string and back into a JSONArray,
                // so it nests as an array rather than a quoted string. Two winners give
                // previous_winners as [{…},{…}].
                json.put("previous_winners", new JSONArray(new Gson().toJson(leaderboard.getPreviousWinners())));
            }
        } catch (JSONException e) {
            // A JSON failure is only logged, and the partly filled object is still answered.
            e.printStackTrace();
        }
        // The answer is a single JSON string, not a map, so the Dart side must decode it.
        result().success(json.toString());
    }

    @Override
    public void onFailure(Call<FlyyFetchData> call, Throwable t) {
        // A transport failure reports through the same handler-dependent error path.
        fail(t.getMessage());
    }
}
