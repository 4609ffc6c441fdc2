/*
 * Receives the Retrofit answer to the survey question load and turns it into screen state on the
 * owning survey activity. Both outcomes first hide the progress dialog. A failed call, a non-2xx
 * reply or an unusable body shows an error on the activity. A successful body with questions fills
 * the activity's questions list, sizes its progress bar and shows the first question. An
 * already-played result with a score screen opens one of the two final screens instead.
 */
package flyy.survey.listeners;

import android.content.Intent;
import android.os.Parcelable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.R;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.views.survey.FlyySurveyActivity;
import velnenix.com.flyy.views.survey.FlyySurveyFinalScreenFirst;
import velnenix.com.flyy.views.survey.FlyySurveyFinalScreenSecond;

import velnenix.com.flyy.helpers.FlyyHelper;

public final class SurveyLoadCallback implements Callback {
    public final FlyySurveyActivity activity;

    public SurveyLoadCallback(FlyySurveyActivity flyySurveyActivity) {
        this.activity = flyySurveyActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        th.toString();
        FlyySurveyActivity flyySurveyActivity = this.activity;
        FlyyHelper.hideProgressDialog(flyySurveyActivity.self);
        // Errors after a network failure always use the generic text, because no server message is
        // available here.
        FlyySurveyActivity.showError(flyySurveyActivity, flyySurveyActivity.getResources().getString(R.string.something_went_wrong));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        FlyySurveyActivity flyySurveyActivity = this.activity;
        FlyyHelper.hideProgressDialog(flyySurveyActivity.self);
        // 8 is View.GONE; hiding the error layout first means an earlier error is not left showing
        // under whatever this response displays.
        flyySurveyActivity.errorLayout.setVisibility(8);
        if (response.isSuccessful()) {
            if (response.body() == null || !((FlyyPSQuestionsData) response.body()).getSuccess()) {
                // Reached when the body is null or success is false; a null body also takes this
                // path because the first check short-circuits.
                if (response.body() == null || !((FlyyPSQuestionsData) response.body()).getAlreadyPlayed()) {
                    if (response.body() != null && ((FlyyPSQuestionsData) response.body()).getMessage() != null) {
                        FlyySurveyActivity.showError(flyySurveyActivity, ((FlyyPSQuestionsData) response.body()).getMessage());
                        return;
                    } else {
                        FlyySurveyActivity.showError(flyySurveyActivity, flyySurveyActivity.getResources().getString(R.string.no_questions_data_error));
                        return;
                    }
                } else if (((FlyyPSQuestionsData) response.body()).getScoreScreen() != null) {
                    Intent intent = null;
                    // The comparison ignores case, so "THANK_YOU" also opens the first screen; any
                    // other non-null name opens the second screen, which also gets the additional
                    // and user data.
                    if (((FlyyPSQuestionsData) response.body()).getScoreScreen().equalsIgnoreCase("thank_you")) {
                        intent = new Intent(flyySurveyActivity, FlyySurveyFinalScreenFirst.class);
                        intent.putExtra("flyy_pst_data", (Parcelable) response.body());
                    } else {
                        intent = new Intent(flyySurveyActivity, FlyySurveyFinalScreenSecond.class);
                        intent.putExtra("flyy_pst_data", (Parcelable) response.body());
                        intent.putParcelableArrayListExtra("flyy_survey_additional_data", ((FlyyPSQuestionsData) response.body()).getAdditionalData());
                        intent.putExtra("flyy_survey_user_data", ((FlyyPSQuestionsData) response.body()).getUserData());
                    }
                    flyySurveyActivity.startActivity(intent);
                    return;
                } else if (((FlyyPSQuestionsData) response.body()).getMessage() != null) {
                    FlyySurveyActivity.showError(flyySurveyActivity, ((FlyyPSQuestionsData) response.body()).getMessage());
                    return;
                } else {
                    FlyySurveyActivity.showError(flyySurveyActivity, flyySurveyActivity.getResources().getString(R.string.no_questions_data_error));
                    return;
                }
            } else if (((FlyyPSQuestionsData) response.body()).getPsQuestions() != null) {
                // 0 is View.VISIBLE.
                flyySurveyActivity.loadingLayout.setVisibility(0);
                if (!((FlyyPSQuestionsData) response.body()).getPsQuestions().isEmpty()) {
                    flyySurveyActivity.questions = ((FlyyPSQuestionsData) response.body()).getPsQuestions();
                    // With a single question there is nothing to navigate to, so the footer is
                    // hidden and the submit button is shown at once.
                    if (flyySurveyActivity.questions.size() == 1) {
                        flyySurveyActivity.footerLayout.setVisibility(8);
                        flyySurveyActivity.submitButton.setVisibility(0);
                    }
                    // The bar counts questions from 1: with 5 questions the maximum is 5 and
                    // progress 1 marks the first of five.
                    flyySurveyActivity.progressBar.setMax(flyySurveyActivity.questions.size());
                    flyySurveyActivity.progressBar.setProgress(1);
                    // The -1 selection means no option is preselected for the first question.
                    flyySurveyActivity.showQuestion((FlyyPSQuestionsData.PsQuestion) ((FlyyPSQuestionsData) response.body()).getPsQuestions().get(0), -1);
                    return;
                }
                // An empty question list is treated like missing data, with the generic no-data
                // error.
                FlyySurveyActivity.showError(flyySurveyActivity, flyySurveyActivity.getResources().getString(R.string.no_questions_data_error));
                return;
            } else {
                FlyySurveyActivity.showError(flyySurveyActivity, flyySurveyActivity.getResources().getString(R.string.no_questions_data_error));
                return;
            }
        } else {
            // Non-2xx replies get the generic no-data error, not a server message.
            FlyySurveyActivity.showError(flyySurveyActivity, flyySurveyActivity.getResources().getString(R.string.no_questions_data_error));
            return;
        }
    }
}
