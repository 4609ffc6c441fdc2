/*
 * Turns a tap on an image option row into a vote for that option through PollAdapter.submitAnswer.
 */
package app.polls;

import android.view.View;

import velnenix.com.flyy.model.FlyyPSQuestionsData;

public final class ImageOptionClickListener implements View.OnClickListener {
    public final ImageOptionViewHolder holder;
    public final FlyyPSQuestionsData.PSOption option;
    public final PollAdapter adapter;

    public ImageOptionClickListener(PollAdapter adapter, FlyyPSQuestionsData.PSOption option, ImageOptionViewHolder holder) {
        this.adapter = adapter;
        this.option = option;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {

        int questionId = this.option.getPsQuestionId();
        int optionId = this.option.getId();
        // Read at tap time rather than bind time, so it is the row's current position; it is
        // RecyclerView.NO_POSITION when the holder is not bound.
        int index = this.holder.getAdapterPosition();

        PollAdapter.submitAnswer(adapter, questionId, optionId, index);
    }
}
