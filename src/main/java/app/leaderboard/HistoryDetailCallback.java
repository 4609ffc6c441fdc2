/*
 * Handles the reply to one rankings request for FlyyLeaderboardHistoryDetailActivity, reading and
 * writing its page, loading, entries, adapter and views directly. Every outcome first closes the
 * progress dialog. Page 1 chooses between the error card, the empty view and the content, and it
 * builds a fresh list and adapter. Later pages only append to that list, so they depend on an
 * earlier successful page 1.
 */
package app.leaderboard;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.leaderboardhistory.FlyyLeaderBoardHistoryDetailsData;
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderboardHistoryDetailActivity;

/**
 * Fills FlyyLeaderboardHistoryDetailActivity with one page of a game's rankings
 * (GET bonanza_leaderboard_rankings/{id}?page). Page 1 shows the user's own rank, score and prize
 * and starts the list; later pages are appended. loading stays true while more pages remain, so
 * the scroll listener asks for the next page only then.
 */
public final class HistoryDetailCallback implements Callback<FlyyLeaderBoardHistoryDetailsData> {

    public final FlyyLeaderboardHistoryDetailActivity activity;

    public HistoryDetailCallback(FlyyLeaderboardHistoryDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when there is no dialog or it is not showing, so every callback path can call
     * it.
     */
    private void dismissProgress() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<FlyyLeaderBoardHistoryDetailsData> call, Throwable t) {
        // loading is not touched here, so it keeps whatever value it held before the request.
        t.printStackTrace();
        dismissProgress();
        // Only a failed first page shows the error card; a failed later page keeps the rows shown.
        if (activity.page == 1) {
            activity.content.setVisibility(View.GONE);
            activity.bl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(Call<FlyyLeaderBoardHistoryDetailsData> call, Response<FlyyLeaderBoardHistoryDetailsData> response) {
        dismissProgress();
        // A non-2xx response is treated the same as a missing body.
        FlyyLeaderBoardHistoryDetailsData body = response.isSuccessful() ? response.body() : null;
        if (body == null || !body.getSuccess() || body.getFlyyLHDData() == null) {
            // Turning loading off stops further paging after a bad or unsuccessful reply.
            activity.loading = false;
            if (activity.page == 1) {
                activity.empty.setVisibility(View.VISIBLE);
            }
            return;
        }
        FlyyLeaderBoardHistoryDetailsData.FlyyLHDData data = body.getFlyyLHDData();
        // For example, page 2 of 3 keeps loading on, and page 3 of 3 turns it off.
        activity.loading = activity.page < data.getTotal_pages();
        // A null leaderboard becomes an empty list, so page 1 shows the empty view and a later
        // page appends nothing.
        ArrayList rows = data.getFlhdLeaderboard() != null ? data.getFlhdLeaderboard() : new ArrayList();
        if (activity.page != 1) {
            // The adapter holds this same list, so adding to it and then notifying is enough to
            // show the new rows.
            activity.entries.addAll(rows);
            activity.adapter.notifyDataSetChanged();
            return;
        }
        activity.bl.setVisibility(View.GONE);
        activity.content.setVisibility(View.VISIBLE);
        FlyyLeaderBoardHistoryDetailsData.FLHDUserData userData = data.getFlhdUserData();
        if (userData != null) {
            activity.rankTV.setText(String.valueOf(userData.getRank()));
            activity.scoreTV.setText(String.valueOf(userData.getScore()));
            activity.pointsTV.setText(String.valueOf(userData.getPrize()));
        }
        if (data.getBanner_url() != null && !data.getBanner_url().isEmpty()) {
            FlyyHelper.loadImage(activity, data.getBanner_url(), activity.gameIcon);
        }
        // The empty view depends on this page alone; an empty page 1 still installs an adapter
        // over an empty list.
        activity.empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // A fresh copy on each page 1 replaces any earlier list, so loading the first page again
        // does not duplicate rows.
        activity.entries = new ArrayList(rows);
        activity.adapter = new HistoryDetailAdapter(activity, activity.entries);
        activity.recycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.recycler.setAdapter(activity.adapter);
    }
}
