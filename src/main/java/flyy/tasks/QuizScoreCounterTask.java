/*
 * Runnable that resubmits a quiz score through FlyyQuizQuestionActivity.resubmitScore, passing the
 * input data of the worker taken from the holder. Each attempt is counted under the fixed
 * preference key "submit_score". Once that count reaches nine the task returns without acting;
 * otherwise it stores the incremented count, then resubmits. Both branches of the kind switch are
 * identical.
 */
package flyy.tasks;

import android.content.SharedPreferences;

import velnenix.com.flyy.views.quiz.FlyyQuizQuestionActivity;
import velnenix.com.flyy.workers.FlyySubmitQuizScoreWorker;

public final class QuizScoreCounterTask implements Runnable {

    public final int kind;
    public final QuizScoreWorkerHolder submitScoreChannel;
    public final SharedPreferences.Editor editor;

    public QuizScoreCounterTask(QuizScoreWorkerHolder channel, SharedPreferences.Editor editor, int kind) {
        this.kind = kind;
        this.submitScoreChannel = channel;
        this.editor = editor;
    }

    // Resubmits the quiz score, at most nine times
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                FlyySubmitQuizScoreWorker worker = (FlyySubmitQuizScoreWorker) this.submitScoreChannel.b;
                SharedPreferences sharedPreferences = worker.b;
                // The key is fixed, so every submission handled here shares one counter. A missing
                // key reads as 0: the first run stores 1, a stored 8 becomes 9 with one more
                // submit, and a stored 9 stops.
                int attempts = sharedPreferences.getInt("submit_score", 0);
                if (attempts >= 9) {
                    return;
                }
                int nextAttempts = attempts + 1;
                // The count is read from the worker's preferences but written through the supplied
                // editor. Both must refer to the same file for the cap to hold.
                this.editor.putInt("submit_score", nextAttempts);
                // commit writes synchronously before resubmitting, so the count is kept even when
                // the resubmit fails
                this.editor.commit();
                FlyyQuizQuestionActivity.resubmitScore(worker.a, worker.getInputData());
                break;
            // Any kind other than 0 repeats the kind 0 steps.
            default:
                FlyySubmitQuizScoreWorker worker2 = (FlyySubmitQuizScoreWorker) this.submitScoreChannel.b;
                SharedPreferences sharedPreferences2 = worker2.b;
                int attempts2 = sharedPreferences2.getInt("submit_score", 0);
                if (attempts2 >= 9) {
                    return;
                }
                int nextAttempts2 = attempts2 + 1;
                this.editor.putInt("submit_score", nextAttempts2);
                this.editor.commit();
                FlyyQuizQuestionActivity.resubmitScore(worker2.a, worker2.getInputData());
                break;
        }
    }
}
