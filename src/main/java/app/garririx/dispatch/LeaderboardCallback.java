/*
 * Receives the leaderboard request result for the leaderboard fragment and updates its views. A
 * failure shows only the error layout. An HTTP error shows the empty layout. A false success flag
 * hides the content and shows the server message. A successful response with a leaderboard sets
 * the currency, the podium names, the rows and an optional title.
 */
package app.garririx.dispatch;

import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.model.quiz.FlyyLeaderBoardData;
import velnenix.com.flyy.views.quiz.FlyyLeaderboardFragment;

/**
 * Fills {@link FlyyLeaderboardFragment} with the loaded leaderboard, or shows
 * the message, empty or error state.
 */
public final class LeaderboardCallback implements Callback<FlyyLeaderBoardData> {

    public final FlyyLeaderboardFragment fragment;

    public LeaderboardCallback(FlyyLeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<FlyyLeaderBoardData> call, Throwable t) {
        t.printStackTrace();
        FlyyLeaderboardFragment a = fragment;
        a.errorLayout.setVisibility(View.VISIBLE);
        a.emptyLayout.setVisibility(View.GONE);
        a.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<FlyyLeaderBoardData> call, Response<FlyyLeaderBoardData> response) {
        FlyyLeaderboardFragment a = fragment;
        // A non-2xx HTTP status goes to the empty state at the end.
        if (response.isSuccessful()) {
            if (response.body().getSuccess()) {
                // A successful response whose leaderboard is null changes no view at all.
                if (response.body().getLeaderboard() != null) {
                    // The label is kept on the fragment and shown in currencyText after the rows
                    // are built.
                    a.currencyLabel = response.body().getCurrency_label();
                    String leaderboardTitle = response.body().getLeaderboardTitle();
                    List<FlyyLeaderBoardData.UserData> leaderboardList = response.body().getLeaderboard();
                    FlyyLeaderBoardData.UserData userData = response.body().getUser_data();
                    // Podium names are set only with three or more entries; otherwise the podium
                    // keeps its previous visibility.
                    if (leaderboardList.size() >= 3) {
                        a.topThreeLayout.setVisibility(View.VISIBLE);
                        a.firstPlaceName.setText(leaderboardList.get(0).getUser_name());
                        a.secondPlaceName.setText(leaderboardList.get(1).getUser_name());
                        a.thirdPlaceName.setText(leaderboardList.get(2).getUser_name());
                    }
                    // Rows are built only while the fragment has a context, but the visibility and
                    // currency updates below run either way.
                    if (a.context != null) {
                        if (a.listContainer != null) {
                            a.listContainer.removeAllViews();
                        }
                        LayoutInflater inflater = LayoutInflater.from(a.context);
                        // The user's own row comes first with the flag false, then each entry in
                        // server order with the flag true.
                        a.addUserRow(inflater, userData, false);
                        for (int i = 0; i < leaderboardList.size(); i++) {
                            a.addUserRow(inflater, leaderboardList.get(i), true);
                        }
                    }
                    a.emptyLayout.setVisibility(View.GONE);
                    a.contentLayout.setVisibility(View.VISIBLE);
                    a.currencyText.setText(a.currencyLabel);
                    // A null or empty title keeps the title text already shown.
                    if (leaderboardTitle != null && leaderboardTitle.length() > 0) {
                        a.titleText.setText(leaderboardTitle);
                    }
                }
            } else {
                // The empty layout is left as it is here, so only the message text changes.
                a.contentLayout.setVisibility(View.GONE);
                response.body().getExtra_time();
                if (response.body().getMessage() != null) {
                    a.messageText.setText(response.body().getMessage());
                }
            }
        } else {
            // The error layout is not touched, so it stays in whatever state an earlier failure
            // left it.
            a.emptyLayout.setVisibility(View.VISIBLE);
            a.contentLayout.setVisibility(View.GONE);
        }
    }
}
