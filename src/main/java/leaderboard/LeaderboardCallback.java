/*
 * Turns a leaderboard fetch into a JSON string for the Flutter side. Only a 2xx reply whose body
 * holds leaderboard data is converted: the participants count, plus both winner lists
 * round-tripped through Gson into JSONArrays, sent through handler.callback.success. Any other
 * reply gets error code "0", and a transport failure goes to handler.reportError with the
 * throwable's message.
 */
package leaderboard;

import app.referral.FlutterCallbackHandler;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.externals.FlyyFetchData;
import velnenix.com.flyy.model.externals.FlyyLeaderboardData;

/**
 * Answers GET leaderboard data for flyy_get_leaderboard_participants: JSON participants_count,
 * winners and previous_winners (as platform/bridge/ChannelHandler kind 27 does), or error "0".
 */
public final class LeaderboardCallback implements Callback<FlyyFetchData> {
    public final FlutterCallbackHandler handler;
    public final int kind;

    public LeaderboardCallback(FlutterCallbackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FlyyFetchData> call, Response<FlyyFetchData> response) {
        FlyyFetchData body = response.body();
        FlyyLeaderboardData leaderboard = response.isSuccessful() && body != null ? body.getFlyyLeaderboardData() : null;
        if (leaderboard == null) {
            handler.callback.error("0", "Could not fetch data", null);
            return;
        }
        JSONObject json = new JSONObject();
        try {
            Gson gson = new Gson();
            json.put("participants_count", leaderboard.getParticipantsCount());
            // Gson writes the list as JSON text and JSONArray parses it back, so participant
            // objects keep Gson's field names. If either step throws JSONException, the keys added
            // so far are still sent; for example, only participants_count.
            json.put("winners", new JSONArray(gson.toJson(leaderboard.getWinners())));
            json.put("previous_winners", new JSONArray(gson.toJson(leaderboard.getPreviousWinners())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.callback.success(json.toString());
    }

    @Override
    public void onFailure(Call<FlyyFetchData> call, Throwable t) {
        handler.reportError(t.getMessage());
    }
}
