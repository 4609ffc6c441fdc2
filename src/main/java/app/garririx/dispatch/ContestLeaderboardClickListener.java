/*
 * Routes clicks on the contest leaderboard screen by an action code. Code 0 closes the screen, and
 * every other code opens the XP history for the bonanza this screen was opened with.
 */
package app.garririx.dispatch;

import android.content.Intent;
import android.view.View;

import velnenix.com.flyy.views.quiz.FlyyContestLeaderboardActivity;
import velnenix.com.flyy.views.quiz.FlyyXPHistoryActivity;

/**
 * Click actions of {@link FlyyContestLeaderboardActivity}:
 * <ul>
 *   <li>0: finishes the activity</li>
 *   <li>other: opens {@link FlyyXPHistoryActivity} for the same bonanza</li>
 * </ul>
 */
public final class ContestLeaderboardClickListener implements View.OnClickListener {

    public final int action;
    public final FlyyContestLeaderboardActivity activity;

    public ContestLeaderboardClickListener(FlyyContestLeaderboardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default: {
                FlyyContestLeaderboardActivity a = activity;
                Intent intent = new Intent(a.context, FlyyXPHistoryActivity.class);
                // Forwards the bonanza id from this activity's own intent; when that extra is
                // missing, 0 is sent.
                intent.putExtra("bonanza_id", a.getIntent().getIntExtra("bonanza_id", 0));
                a.startActivity(intent);
                break;
            }
        }
    }
}
