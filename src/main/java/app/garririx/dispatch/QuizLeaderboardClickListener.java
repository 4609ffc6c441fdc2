/*
 * Routes clicks on the quiz leaderboard screen by an action code. Code 0 shows the "already
 * played" message, code 1 closes the screen, and every other code opens the quiz history list.
 */
package app.garririx.dispatch;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import velnenix.com.flyy.views.quiz.FlyyHistoryListActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;

/**
 * Click actions of {@link FlyyQuizLeaderBoardActivity}:
 * <ul>
 *   <li>0: shows the "already played" message</li>
 *   <li>1: finishes the activity</li>
 *   <li>other: opens {@link FlyyHistoryListActivity}</li>
 * </ul>
 */
public final class QuizLeaderboardClickListener implements View.OnClickListener {

    /**
     * Each listener is bound to one action, chosen by the screen that creates it.
     */
    public final int action;   // 0=already played, 1=close, other=history
    public final FlyyQuizLeaderBoardActivity activity;

    public QuizLeaderboardClickListener(FlyyQuizLeaderBoardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The message dialog is shown through a static method of the activity class, with
                // this activity as its host.
                FlyyQuizLeaderBoardActivity.showMessageDialog(activity, "You already played this quiz", "Ok");
                break;
            case 1:
                activity.finish();
                break;
            default: {
                FlyyQuizLeaderBoardActivity a = activity;
                Context context = a.context;
                // The intent is built on the activity's stored context but started by the activity
                // itself.
                a.startActivity(new Intent(context, FlyyHistoryListActivity.class));
                break;
            }
        }
    }
}
