/*
 * Drives survey navigation and submission on the survey activity. The action id fixed at
 * construction chooses the behaviour on each click: post a task, step back, step forward or
 * submit. The navigation cases share the activity's currentQuestionIndex, its selectedAnswers and
 * answerHistory lists, its thumb buttons and its progress bar. Answers are expected to be stored
 * at the same index as their question. Submission sends all selected answers through Retrofit and
 * leaves the result to SurveySubmitCallback.
 */
package flyy.survey.listeners;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import app.garririx.dispatch.TaskRunnable;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import velnenix.com.flyy.R;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.FlyySavePSData;
import velnenix.com.flyy.model.SavePSQuestionData;
import velnenix.com.flyy.views.survey.FlyySurveyActivity;

import velnenix.com.flyy.helpers.FlyyHelper;

import app.survey.model.OptionSelection;

public final class SurveyNavigationClickListener implements android.view.View.OnClickListener {
    // 0: posts a task, 1: previous question, 2: next question, otherwise: submits the answers
    public final int actionId;
    public final FlyySurveyActivity activity;

    public SurveyNavigationClickListener(FlyySurveyActivity flyySurveyActivity, int i) {
        this.actionId = i;
        this.activity = flyySurveyActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean z = false;
        FlyySurveyActivity flyySurveyActivity = this.activity;
        switch (this.actionId) {
            case 0:
                FlyySurveyActivity instance = FlyySurveyActivity.instance;
                // The runnable is queued on the view's handler, so it runs after this click
                // returns rather than inside it.
                view.post(new TaskRunnable(flyySurveyActivity, 4));
                return;
            case 1:
                int i = flyySurveyActivity.currentQuestionIndex;
                ArrayList arrayList = flyySurveyActivity.answerHistory;
                ArrayList arrayList2 = flyySurveyActivity.selectedAnswers;
                // At the first question nothing moves; only the thumb state and progress below are
                // refreshed.
                if (i > 0) {
                    flyySurveyActivity.setThumbDownSelected(true);
                    int size = arrayList2.size();
                    int i2 = flyySurveyActivity.currentQuestionIndex;
                    // The answer for the question being left is dropped from both lists, so
                    // answering it again starts fresh.
                    if (i2 < size) {
                        arrayList2.remove(i2);
                        arrayList.remove(flyySurveyActivity.currentQuestionIndex);
                    }
                    // Example: index 2 with three answers removes answer 2, leaving two; the index
                    // becomes 1, and since 2 > 1 question 1 is shown with its saved option.
                    if (!arrayList2.isEmpty()) {
                        flyySurveyActivity.currentQuestionIndex--;
                        int size2 = arrayList2.size();
                        int i3 = flyySurveyActivity.currentQuestionIndex;
                        if (size2 > i3) {
                            flyySurveyActivity.showQuestion((FlyyPSQuestionsData.PsQuestion) flyySurveyActivity.questions.get(i3), ((SavePSQuestionData) arrayList2.get(flyySurveyActivity.currentQuestionIndex)).getSelectedOption());
                        } else {
                            flyySurveyActivity.showQuestion((FlyyPSQuestionsData.PsQuestion) flyySurveyActivity.questions.get(flyySurveyActivity.currentQuestionIndex), -1);
                        }
                    } else {
                        // With no answers left the index is not decremented, and the current
                        // question is shown again with nothing selected.
                        flyySurveyActivity.showQuestion((FlyyPSQuestionsData.PsQuestion) flyySurveyActivity.questions.get(flyySurveyActivity.currentQuestionIndex), -1);
                    }
                }
                if (flyySurveyActivity.currentQuestionIndex == 0) {
                    flyySurveyActivity.setThumbDownSelected(false);
                }
                // The forward thumb is enabled only while some answers remain recorded.
                if (flyySurveyActivity.currentQuestionIndex < flyySurveyActivity.questions.size() && !arrayList2.isEmpty()) {
                    flyySurveyActivity.setThumbUpSelected(true);
                }
                // For a rating question the progress display is restored from the history entry at
                // the current index.
                if (((FlyyPSQuestionsData.PsQuestion) flyySurveyActivity.questions.get(flyySurveyActivity.currentQuestionIndex)).getQuestionType().equalsIgnoreCase("rating")) {
                    if (!arrayList.isEmpty()) {
                        flyySurveyActivity.updateProgress((OptionSelection) arrayList.get(flyySurveyActivity.currentQuestionIndex));
                    }
                }
                // The bar is 1-based while the index is 0-based.
                flyySurveyActivity.progressBar.setProgress(flyySurveyActivity.currentQuestionIndex + 1);
                return;
            case 2:
                int i4 = flyySurveyActivity.currentQuestionIndex;
                ArrayList arrayList3 = flyySurveyActivity.selectedAnswers;
                // Forward moves only when not on the last question and an answer exists at the
                // current index. Example: index 0 with one answer moves to index 1, shown with no
                // preselected option.
                if (i4 != flyySurveyActivity.questions.size() - 1 && !arrayList3.isEmpty()) {
                    int size3 = arrayList3.size();
                    int i5 = flyySurveyActivity.currentQuestionIndex;
                    if (size3 > i5) {
                        flyySurveyActivity.currentQuestionIndex = i5 + 1;
                        flyySurveyActivity.showQuestion((FlyyPSQuestionsData.PsQuestion) flyySurveyActivity.questions.get(flyySurveyActivity.currentQuestionIndex), -1);
                    }
                }
                flyySurveyActivity.setThumbUpSelected(false);
                // The back thumb is enabled whenever the index is past the first question, whether
                // or not the move happened.
                if (flyySurveyActivity.currentQuestionIndex > 0) {
                    z = true;
                }
                flyySurveyActivity.setThumbDownSelected(z);
                flyySurveyActivity.progressBar.setProgress(flyySurveyActivity.currentQuestionIndex + 1);
                return;
            default:
                ArrayList arrayList4 = flyySurveyActivity.selectedAnswers;
                // With no answers the click does nothing and gives no feedback.
                if (!arrayList4.isEmpty()) {
                    Context context = flyySurveyActivity.self;
                    // The loader shown here is hidden by SurveySubmitCallback on both success and
                    // failure.
                    FlyyHelper.showProgressDialog(context, context.getString(R.string.common_loader_message));
                    FlyySavePSData flyySavePSData = new FlyySavePSData(arrayList4);
                    ApiClient.createRetrofit(context, null, null, false).create(FlyyApi.class).submitSurvey(flyySurveyActivity.gameId, flyySavePSData).enqueue(new SurveySubmitCallback(flyySurveyActivity));
                    return;
                }
                return;
        }
    }
}
