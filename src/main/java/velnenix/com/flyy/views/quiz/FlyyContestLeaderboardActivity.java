/*
 * Shows the leaderboard of the contest named by the "bonanza_id" extra. onCreate binds the views
 * and asks for page currentPage. The reply goes to CallbackDispatcher kind 3, which presents the
 * rows through showLeaderboard. Rows are plain TextViews appended to leaderboardLayout. A
 * countdown timer, if one was started, is cancelled when the screen is destroyed.
 */
package velnenix.com.flyy.views.quiz;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.dispatch3.CallbackDispatcher;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.quiz.FlyyLeaderBoardData;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** Contest leaderboard ("bonanza_id" extra, as BonanzaClickListener puts it): players, reward type, countdown and rankings. */
public class FlyyContestLeaderboardActivity extends FlyyBaseActivity {
    public Context context;
    public int contestId;
    /**
     * Pages start at 1, and loadLeaderboard always requests this page.
     */
    public int currentPage = 1;
    public String endsAt;
    public Dialog progressDialog;
    /**
     * Cancelled in onDestroy so its ticks do not keep updating a destroyed screen.
     */
    public CountDownTimer countDownTimer;
    public LinearLayout contestInfoLayout;
    public TextView playersText;
    public TextView rewardTypeText;
    public TextView daysText;
    public TextView hoursText;
    public TextView minutesText;
    public TextView secondsText;
    public LinearLayout leaderboardLayout;
    public LinearLayout morePlayersLayout;
    public TextView morePlayersText;
    public TextView emptyText;
    public LinearLayout errorLayout;
    public TextView errorText;
    public LinearLayout retryLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_contest_leaderboard);
        contestInfoLayout = findViewById(R.id.contest_info_layout);
        playersText = findViewById(R.id.contest_players_text);
        rewardTypeText = findViewById(R.id.contest_reward_type);
        daysText = findViewById(R.id.contest_days_text);
        hoursText = findViewById(R.id.contest_hours_text);
        minutesText = findViewById(R.id.contest_minutes_text);
        secondsText = findViewById(R.id.contest_seconds_text);
        leaderboardLayout = findViewById(R.id.contest_leaderboard_layout);
        morePlayersLayout = findViewById(R.id.contest_more_players_layout);
        morePlayersText = findViewById(R.id.moreIndicator);
        emptyText = findViewById(R.id.contest_empty_text);
        errorLayout = findViewById(R.id.error_layout);
        errorText = findViewById(R.id.contest_error_text);
        retryLayout = findViewById(R.id.retry_layout);
        context = this;
        // 0 when the extra is missing; the request is still sent with that id.
        contestId = getIntent().getIntExtra("bonanza_id", 0);
        findViewById(R.id.contest_xp_history).setOnClickListener(new app.garririx.dispatch.ContestLeaderboardClickListener(this, 1));
        // Called last, after every view is bound, because the reply writes into them.
        loadLeaderboard();
    }

    /** Asks for currentPage of the bonanza's leaderboard; app.dispatch3.CallbackDispatcher kind 3 fills it. */
    public void loadLeaderboard() {
        // Each call starts a new request; the reply is handled by CallbackDispatcher, not here.
        app.garririx.ui.ApiClient.getClient(this, null, null, false).create(app.garririx.ui.FlyyApi.class)
                .getBonanzaLeaderboard(contestId, currentPage).enqueue(new CallbackDispatcher(this, 3));
    }

    /** Adds a row per player; the user's own row, when given, comes first. */
    public static void showLeaderboard(FlyyContestLeaderboardActivity activity, List<FlyyLeaderBoardData.UserData> players, FlyyLeaderBoardData.UserData user) {
        // The user's own row is added first so it sits above the ranked list.
        if (user != null) {
            activity.addRow(user);
        }
        for (FlyyLeaderBoardData.UserData player : players) {
            activity.addRow(player);
        }
    }

    private void addRow(FlyyLeaderBoardData.UserData player) {
        TextView row = new TextView(this);
        // A rank above 0 gives "3. name  120" for rank 3 and score 120; a rank of 0 or below shows
        // only the name.
        row.setText(player.getRank() > 0 ? player.getRank() + ". " + player.getUser_name() + "  " + player.getScore() : player.getUser_name());
        leaderboardLayout.addView(row);
    }

    @Override
    protected void onDestroy() {
        // Only a timer that was actually created is cancelled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
