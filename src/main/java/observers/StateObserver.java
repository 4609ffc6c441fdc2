/*
 * Records each option tapped on the survey screen against the activity's current question, then
 * refreshes the screen's controls. It reads and writes the activity's shared state directly:
 * currentQuestionIndex, the two parallel answer lists and the questions list. All of these must be
 * set before any selection arrives.
 */
package observers;

import androidx.lifecycle.Observer;

import app.survey.model.OptionSelection;

import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.SavePSQuestionData;
import velnenix.com.flyy.views.survey.FlyySurveyActivity;

/**
 * Kind 1: the survey screen's answer to a tapped option. The answer to the current question is
 * kept (or replaced) at its index in selectedAnswers (the body sent on submit) and in
 * answerHistory (the tap, kept to redraw the rating bar on going back); a rating question moves
 * its bar to the tapped option; and "next" becomes active.
 */
public final class StateObserver implements Observer<OptionSelection> {
    public final FlyySurveyActivity activity;
    public final int kind;

    public StateObserver(FlyySurveyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(OptionSelection selection) {
        // A missing selection, option or question list ends the call with nothing recorded.
        if (selection == null || selection.option == null || activity.questions == null) {
            return;
        }
        int index = activity.currentQuestionIndex;
        SavePSQuestionData answer = new SavePSQuestionData(selection.option.getPsQuestionId(), selection.option.getId());
        // The two lists grow together, one entry per question reached. An index already inside
        // them is a changed answer, so both entries are overwritten; otherwise the answer is
        // appended. Example: with two answers stored, index 1 replaces both entries at 1, while
        // index 2 adds a third.
        if (index < activity.selectedAnswers.size()) {
            activity.selectedAnswers.set(index, answer);
            activity.answerHistory.set(index, selection);
        } else {
            activity.selectedAnswers.add(answer);
            activity.answerHistory.add(selection);
        }
        FlyyPSQuestionsData.PsQuestion question = activity.questions.get(index);
        // A selection whose total is -1 never moves the bar, and neither does a question of any
        // type other than rating.
        if (selection.total != -1 && "rating".equalsIgnoreCase(question.getQuestionType())) {
            activity.updateProgress(selection);
        }
        // On the last question this leaves next as it was: with 5 questions, only indexes 0 to 3
        // enable it here.
        if (index < activity.questions.size() - 1) {
            activity.setThumbUpSelected(true);
        }
    }
}
