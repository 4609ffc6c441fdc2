/*
 * Receives the server's reply to a vote and either switches the poll list to results or shows an
 * error message.
 */
package app.polls;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.views.polls.FlyyPollsActivity;

/**
 * Handles the server's answer to a vote on a poll option.
 */
public final class VoteCallback implements Callback<FlyyPSQuestionsData> {
    public final PollAdapter adapter;
    /**
     * Adapter position of the tapped option; it becomes the adapter's selectedPosition and the
     * scroll target on success.
     */
    public final int optionIndex;

    public VoteCallback(PollAdapter adapter, int optionIndex) {
        this.adapter = adapter;
        this.optionIndex = optionIndex;
    }

    @Override
    public void onFailure(@NonNull Call<FlyyPSQuestionsData> call, @NonNull Throwable t) {
        // Network or conversion failures arrive here rather than in onResponse. The dialog is
        // closed and a generic message is shown.
        t.printStackTrace();
        FlyyHelper.hideProgress(adapter.activity);
        FlyyHelper.showMessage(adapter.activity, adapter.activity.getResources().getString(R.string.something_went_wrong));
    }

    @Override
    public void onResponse(@NonNull Call<FlyyPSQuestionsData> call, @NonNull Response<FlyyPSQuestionsData> response) {
        FlyyHelper.hideProgress(adapter.activity);

        if (response.isSuccessful()) {
            // Assumes a successful HTTP reply always has a body. A false success flag shows the
            // server's message only when there is one; otherwise nothing is shown.
            if (response.body().getSuccess()) {
                // Only the first question is used, so the reply must contain at least one. Its
                // options carry the updated percentages that the results view shows.
                FlyyPSQuestionsData.PsQuestion questionObj = response.body().getPsQuestions().get(0);
                adapter.options = questionObj.getOptions();
                // Setting this before notifyDataSetChanged makes every rebind take the results
                // branch and drop the click listeners.
                adapter.selectedPosition = optionIndex;
                adapter.recyclerView.scrollToPosition(optionIndex);
                adapter.notifyDataSetChanged();
                FlyyPollsActivity.messageHandler.sendEmptyMessage(2571129);


            } else if (response.body().getMessage() != null) {
                FlyyHelper.showMessage(adapter.activity, response.body().getMessage());
            }

        } else {
            // hideProgress was already called at the top; this path adds the generic error message
            // for non-2xx replies.
            FlyyHelper.hideProgress(adapter.activity);
            FlyyHelper.showMessage(adapter.activity, adapter.activity.getResources().getString(R.string.something_went_wrong));
            return;
        }

    }
}
