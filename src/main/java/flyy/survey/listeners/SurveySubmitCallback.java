/*
 * Handles the Retrofit result of a survey submission for the survey activity. It always hides the
 * progress dialog first, then reports problems as toasts rather than in the activity's error
 * layout. A successful body with a score screen opens one of two final screens, passing the body
 * as a Parcelable. It picks the screen with the same case-insensitive "thank_you" rule the load
 * callback uses.
 */
package flyy.survey.listeners;

import android.content.Intent;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.R;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.views.survey.FlyySurveyActivity;
import velnenix.com.flyy.views.survey.FlyySurveyFinalScreenFirst;
import velnenix.com.flyy.views.survey.FlyySurveyFinalScreenSecond;

import velnenix.com.flyy.helpers.FlyyHelper;

public final class SurveySubmitCallback implements Callback {
    public final FlyySurveyActivity activity;

    public SurveySubmitCallback(FlyySurveyActivity flyySurveyActivity) {
        this.activity = flyySurveyActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        th.toString();
        AppCompatActivity context = this.activity.self;
        FlyyHelper.hideProgressDialog(context);
        // A network failure always gets the generic message; the caught throwable's text is not
        // shown.
        FlyyHelper.showToast(context, context.getResources().getString(R.string.something_went_wrong));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        FlyySurveyActivity flyySurveyActivity = this.activity;
        AppCompatActivity context = flyySurveyActivity.self;
        FlyyHelper.hideProgressDialog(context);
        if (response.isSuccessful()) {
            // A null body or success false shows the server message if there is one, otherwise the
            // generic no-data text.
            if (response.body() == null || !((FlyyPSQuestionsData) response.body()).getSuccess()) {
                if (response.body() == null || ((FlyyPSQuestionsData) response.body()).getMessage() == null) {
                    FlyyHelper.showToast(context, context.getResources().getString(R.string.no_questions_data_error));
                    return;
                } else {
                    FlyyHelper.showToast(context, ((FlyyPSQuestionsData) response.body()).getMessage());
                    return;
                }
            } else if (((FlyyPSQuestionsData) response.body()).getScoreScreen() != null) {
                Intent intent = null;
                if (((FlyyPSQuestionsData) response.body()).getScoreScreen().equalsIgnoreCase("thank_you")) {
                    // Only this case-insensitive name opens the first screen; any other name opens
                    // the second screen, which also receives the additional and user data.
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
            } else {
                // A successful submit with no score screen leaves the activity as it is, with the
                // loader already hidden and no message.
                return;
            }
        }
        // Reached only for non-2xx replies, since every successful path returns above.
        FlyyHelper.showToast(context, context.getResources().getString(R.string.something_went_wrong));
    }
}
