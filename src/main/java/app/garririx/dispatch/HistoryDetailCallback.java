/*
 * Receives the leaderboard request result for the history detail screen and switches it between
 * the error, empty and content states. A failure shows the error layout. A response without a
 * body, a false success flag or an empty leaderboard shows the empty layout with a message.
 * Otherwise it fills the currency, the top three names and one row per entry, preceded by the
 * user's own row.
 */
package app.garririx.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.quiz.FlyyLeaderBoardData;
import velnenix.com.flyy.views.quiz.FlyyHistroyDetailActivity;

/**
 * Fills {@link FlyyHistroyDetailActivity} with the loaded leaderboard, or shows
 * the empty or error state.
 */
public final class HistoryDetailCallback implements Callback<FlyyLeaderBoardData> {

    public final FlyyHistroyDetailActivity activity;

    public HistoryDetailCallback(FlyyHistroyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<FlyyLeaderBoardData> call, Throwable t) {
        // Progress is hidden here too, so the spinner never stays after a failed call.
        t.printStackTrace();
        FlyyHistroyDetailActivity a = activity;
        a.hideProgress();
        a.contentLayout.setVisibility(View.GONE);
        a.emptyLayout.setVisibility(View.GONE);
        a.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<FlyyLeaderBoardData> call, Response<FlyyLeaderBoardData> response) {
        FlyyHistroyDetailActivity a = activity;
        // Both the error and empty states are cleared first, so a later response replaces whatever
        // state an earlier one left.
        a.hideProgress();
        a.errorLayout.setVisibility(View.GONE);
        a.emptyLayout.setVisibility(View.GONE);
        // Without a usable body, or without leaderboard entries, show the
        // empty state with a message.
        if (!response.isSuccessful() || response.body() == null) {
            a.messageText.setText("No History List Found!!");
            a.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Server-side emptiness uses the server's message when there is one; for example, success
        // true with zero entries shows that message or "No Data Found!!".
        if (!response.body().getSuccess()
                || response.body().getLeaderboard() == null
                || response.body().getLeaderboard().size() <= 0) {
            if (response.body().getMessage() != null) {
                a.messageText.setText(response.body().getMessage());
            } else {
                a.messageText.setText("No Data Found!!");
            }
            a.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        a.contentLayout.setVisibility(View.VISIBLE);
        a.currencyText.setText(response.body().getCurrency_label());
        List<FlyyLeaderBoardData.UserData> leaderboardList = response.body().getLeaderboard();
        FlyyLeaderBoardData.UserData userData = response.body().getUser_data();
        // The podium needs at least three entries; with two, its visibility is left as it was.
        if (leaderboardList.size() >= 3) {
            a.topThreeLayout.setVisibility(View.VISIBLE);
            a.firstPlaceName.setText(leaderboardList.get(0).getUser_name());
            a.secondPlaceName.setText(leaderboardList.get(1).getUser_name());
            a.thirdPlaceName.setText(leaderboardList.get(2).getUser_name());
        }
        // Old rows are removed so that a second response does not stack duplicates.
        if (a.listContainer != null) {
            a.listContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) a.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The user's own row goes first with the flag false, then each leaderboard entry with the
        // flag true.
        a.addUserRow(inflater, userData, false);
        for (int i = 0; i < leaderboardList.size(); i++) {
            a.addUserRow(inflater, leaderboardList.get(i), true);
        }
    }
}
