/*
 * Runs one deferred UI step chosen by an integer tag, casting the stored target to the type that
 * tag expects and reaching the screen through it. A wrong pairing of kind and target fails with a
 * ClassCastException when the runnable finally runs, not when it is built.
 */
package actions;

import app.garririx.ui2.CountdownTimerDispatcher;
import app.garririx.ui2.TriviaAnimatorListener;
import app.garririx.ui2.TriviaToggleClick;
import velnenix.com.flyy.views.FlyyTriviaActivity;
import velnenix.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;

/**
 * A Runnable posted to run later; kind picks the job and target must be what that kind casts to.
 * 26: the custom quiz's time ran out and its answer was shown; the quiz moves on to the next
 * question (or submits after the last). Kinds 19-21 are the trivia card's: 19 closes the screen
 * (close icon); 20 and 21 run half-way through a flip, when the other face shows, and set the
 * buttons for it (the answer side shows them at animationLevel, the question side hides them).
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
            case 19 -> ((TriviaToggleClick) target).activity.finish();
            case 20 -> {
                FlyyTriviaActivity activity = ((TriviaAnimatorListener) target).activity;
                // While a flip is still in progress, level 4 is used in place of animationLevel,
                // the same value kind 21 always passes.
                FlyyTriviaActivity.updateViews(activity, activity.flipping ? 4 : activity.animationLevel);
            }
            case 21 -> FlyyTriviaActivity.updateViews(((TriviaAnimatorListener) target).activity, 4);
            // An unknown kind does nothing, so a mistyped tag shows up only as a step that never
            // happens.
            default -> { }
        }
    }
}
