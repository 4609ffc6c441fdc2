/*
 * Handles the Retrofit answer to the poll request by calling the activity's static helpers. On
 * failure it shows a message. On success it stores the data, hides the loading and error layouts,
 * then fills in the title, the option list and the buttons. Only the first question is ever shown.
 */
package pollactions;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import selection.SelectionUtils;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.views.polls.FlyyPollsActivity;

/**
 * Loads the poll into FlyyPollsActivity: its first question's options (with the user's earlier
 * answer, if any), the title and the share/deeplink buttons; or the error text.
 */
public final class ReceiverEntry implements Callback<FlyyPSQuestionsData> {
    public final FlyyPollsActivity activity;

    public ReceiverEntry(FlyyPollsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FlyyPSQuestionsData> call, Response<FlyyPSQuestionsData> response) {
        // The progress indicator is hidden first on every path, success or not.
        FlyyHelper.hideProgress(activity);
        FlyyPSQuestionsData data = response.body();
        // An HTTP error or an empty body shows the generic error.
        if (!response.isSuccessful() || data == null) {
            FlyyPollsActivity.showErrorMessage(activity, activity.getString(R.string.something_went_wrong));
            return;
        }
        // A body that arrived but does not report success, or has no questions, shows the server's
        // own message if it sent one, else the no-questions text.
        if (!Boolean.TRUE.equals(data.getSuccess()) || data.getPsQuestions() == null || data.getPsQuestions().isEmpty()) {
            String message = data.getMessage() != null ? data.getMessage() : activity.getString(R.string.no_questions_data_error);
            FlyyPollsActivity.showErrorMessage(activity, message);
            return;
        }
        // The data is stored before anything is drawn, so ClickListener's buttons act from this
        // point on.
        activity.questionsData = data;
        activity.loadingLayout.setVisibility(android.view.View.GONE);
        activity.errorLayout.setVisibility(android.view.View.GONE);
        FlyyPSQuestionsData.PsQuestion question = data.getPsQuestions().get(0);
        // The question's own title wins; the poll title is used only when it is null.
        activity.titleText.setText(question.getTitle() != null ? question.getTitle() : data.getTitle());
        List<FlyyPSQuestionsData.Response> responses = data.getResponses();
        // Only the first earlier response is passed; with none, null is passed.
        FlyyPSQuestionsData.Response earlier = responses == null || responses.isEmpty() ? null : responses.get(0);
        FlyyPollsActivity.showPollList(activity, question.getOptions(), question.getOptionType(),
                Boolean.TRUE.equals(data.getAlreadyPlayed()), earlier);
        FlyyPollsActivity.updateButtons(activity, SelectionUtils.stateOf(data));
    }

    @Override
    public void onFailure(Call<FlyyPSQuestionsData> call, Throwable t) {
        // A transport failure shows the same generic error as a bad HTTP answer.
        FlyyHelper.hideProgress(activity);
        FlyyPollsActivity.showErrorMessage(activity, activity.getString(R.string.something_went_wrong));
    }
}
