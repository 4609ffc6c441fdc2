/*
 * Handles clicks on the quiz question screen for one FlyyQuizQuestionActivity, with the action
 * chosen by the integer type fixed at construction. Type 0 opens the exit dialog. Type 1 moves to
 * the next question. Type 3 pings the leaderboard handler, saves the answers with the elapsed
 * seconds and resubmits the score. Type 2 and any other value dismiss the exit dialog.
 */
package app.garririx.dispatch;

import android.os.Handler;
import android.view.View;

import java.util.concurrent.TimeUnit;

import velnenix.com.flyy.model.quiz.FlyyAnswerData;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizQuestionActivity;

public final class QuizClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 3 behaves the same as 2.
     */
    public final int type;
    public final FlyyQuizQuestionActivity activity;

    @Override
    public final void onClick(View v) {
        FlyyQuizQuestionActivity quizActivity = activity;
        switch (type) {
            case 0: {
                int i = FlyyQuizQuestionActivity.quizState;
                quizActivity.showExitDialog();
                return;
            }
            case 1: {
                int i = FlyyQuizQuestionActivity.quizState;
                // Passes false as the second argument; the countdown path in TaskRunnable case 0
                // passes true for the same call.
                quizActivity.moveToNextQuestion(quizActivity.questionStartMillis, false);
                return;
            }
            case 2: {
                quizActivity.exitDialog.dismiss();
                return;
            }
            case 3: {
                int i = FlyyQuizQuestionActivity.quizState;
                quizActivity.getClass();
                Handler handler = FlyyQuizLeaderBoardActivity.F0;
                // F0 is a static handler on the leaderboard screen, so the message is sent only
                // while it has been set.
                if (handler != null) {
                    handler.sendEmptyMessage(121232);
                }
                // toSeconds truncates, so 65,400 ms becomes 65 seconds, which is then narrowed to
                // int for FlyyAnswerData.
                long time = TimeUnit.MILLISECONDS.toSeconds(quizActivity.timeTakenMillis);
                FlyyAnswerData flyyAnswerData = new FlyyAnswerData(quizActivity.answerList, (int) time, FlyyQuizQuestionActivity.scratchCardRef);
                // Both the save and the resubmit receive the activity's own activity field as
                // their context, not quizActivity itself.
                FlyyQuizQuestionActivity flyyQuizQuestionActivity = quizActivity.activity;
                velnenix.com.flyy.helpers.FlyyHelper.saveQuizAnswers(flyyQuizQuestionActivity, flyyAnswerData);
                // Builds the work Data from the game id and the qca_message intent extra;
                // getStringExtra yields null when that extra is absent.
                FlyyQuizQuestionActivity.resubmitScore(flyyQuizQuestionActivity, new androidx.work.Data.Builder().putInt("game_id", flyyQuizQuestionActivity.gameId).putString("qca_message", flyyQuizQuestionActivity.getIntent().getStringExtra("qca_message")).build());
                return;
            }
            default: {
                quizActivity.exitDialog.dismiss();
                return;
            }
        }
    }

    public QuizClickListener(FlyyQuizQuestionActivity flyyQuizQuestionActivity, int i) {
        type = i;
        activity = flyyQuizQuestionActivity;
    }
}
