package actions;

import app.garririx.ui2.CountdownTimerDispatcher;
import velnenix.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;

/**
 * A Runnable posted to run later; kind picks the job and target must be what that kind casts to.
 * 26: the custom quiz's time ran out and its answer was shown; the quiz moves on to the next
 * question (or submits after the last). Kinds 19-21 (runnables.DelayedAction, trivia) join here.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26 -> FlyyCustomQuizQuestionActivity.advanceQuestion(
                    (FlyyCustomQuizQuestionActivity) ((CountdownTimerDispatcher) target).target, true);
            default -> { }
        }
    }
}
