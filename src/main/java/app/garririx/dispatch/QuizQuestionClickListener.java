package app.garririx.dispatch;

import android.os.Handler;
import android.view.View;

import velnenix.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;

/**
 * Click actions of {@link FlyyCustomQuizQuestionActivity}:
 * <ul>
 *   <li>0: {@code showExitDialog()}</li>
 *   <li>1 and 3: dismiss the {@code exitDialog}</li>
 *   <li>2: notify the leaderboard handler, then finish</li>
 *   <li>other: {@code advanceQuestion(activity, false)}</li>
 * </ul>
 */
public final class QuizQuestionClickListener implements View.OnClickListener {

    public final int action;
    public final FlyyCustomQuizQuestionActivity activity;

    public QuizQuestionClickListener(FlyyCustomQuizQuestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FlyyCustomQuizQuestionActivity a = activity;
        // Actions 1 and 3 behave the same. Both need the activity's dialog to exist before either
        // can be clicked.
        switch (action) {
            case 0:
                a.showExitDialog();
                break;
            case 1:
                a.exitDialog.dismiss();
                break;
            case 2: {
                // The static handler may be null. The message is then skipped, but the activity
                // still finishes.
                Handler handler = FlyyQuizLeaderBoardActivity.eventHandler;
                if (handler != null) {
                    // message code handled by the leaderboard screen
                    handler.sendEmptyMessage(121232);
                }
                a.finish();
                break;
            }
            case 3:
                a.exitDialog.dismiss();
                break;
            default:
                FlyyCustomQuizQuestionActivity.advanceQuestion(a, false);
                break;
        }
    }
}
