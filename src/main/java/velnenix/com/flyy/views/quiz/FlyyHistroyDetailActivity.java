/*
 * Shows the leaderboard of one past quiz. onCreate binds the same view ids as the leaderboard
 * page, sets the title, and requests GET leaderboard/{id} with HistoryDetailCallback as the
 * receiver. The callback calls back into hideProgress and addUserRow, and rows are drawn by
 * FlyyLeaderboardFragment.addRow so both screens look the same.
 */
package velnenix.com.flyy.views.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.garririx.listeners.ViewActionListener;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.quiz.FlyyLeaderBoardData;
import velnenix.com.flyy.views.FlyyBaseActivity;

/**
 * One past quiz, opened from the quiz history list with its "game_id" and "game_title": shows the
 * title; the back arrow closes it. Below it, app.garririx.dispatch.HistoryDetailCallback fills the
 * quiz's leaderboard (GET leaderboard/{id}) or shows the empty or error state.
 */
public class FlyyHistroyDetailActivity extends FlyyBaseActivity {
    /**
     * 0 when the "game_id" extra is missing; the request is sent with it anyway.
     */
    public int gameId;
    public TextView titleText;
    public View contentLayout;
    public View emptyLayout;
    public View errorLayout;
    public View topThreeLayout;
    public TextView firstPlaceName;
    public TextView secondPlaceName;
    public TextView thirdPlaceName;
    public LinearLayout listContainer;
    public TextView currencyText;
    public TextView messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_histroy_detail);
        titleText = findViewById(R.id.histroy_detail_title);
        ImageView back = findViewById(R.id.histroy_detail_back);
        back.setOnClickListener(new ViewActionListener(this, 27));
        contentLayout = findViewById(R.id.leaderboard_content_layout);
        emptyLayout = findViewById(R.id.leaderboard_empty_layout);
        errorLayout = findViewById(R.id.leaderboard_error_layout);
        topThreeLayout = findViewById(R.id.leaderboard_top_three_layout);
        firstPlaceName = findViewById(R.id.leaderboard_first_name);
        secondPlaceName = findViewById(R.id.leaderboard_second_name);
        thirdPlaceName = findViewById(R.id.leaderboard_third_name);
        listContainer = findViewById(R.id.leaderboard_list_container);
        currencyText = findViewById(R.id.leaderboard_currency_text);
        messageText = findViewById(R.id.leaderboard_message_text);
        // Read before the request below, which uses it.
        gameId = getIntent().getIntExtra("game_id", 0);
        String title = getIntent().getStringExtra("game_title");
        // Without a "game_title" extra, the title keeps its layout text.
        if (title != null) {
            titleText.setText(title);
        }
        // The request is sent after every view is bound, because HistoryDetailCallback writes into
        // them.
        app.garririx.ui.ApiClient.getClient(this, null, null, false).create(app.garririx.ui.FlyyApi.class)
                .getLeaderboard(gameId).enqueue(new app.garririx.dispatch.HistoryDetailCallback(this));
    }

    /** Clears the loading state: the loading dialog goes away. */
    public void hideProgress() {
        // Delegates to FlyyHelper, which owns the loading dialog.
        FlyyHelper.hideProgress();
    }

    /** Adds one row to the list: the user's own row first (ranked false), then the ranked rows. */
    public void addUserRow(LayoutInflater inflater, FlyyLeaderBoardData.UserData userData, boolean ranked) {
        // Shares the fragment's row drawing, so a row looks the same on both screens.
        FlyyLeaderboardFragment.addRow(listContainer, inflater, userData, ranked);
    }
}
