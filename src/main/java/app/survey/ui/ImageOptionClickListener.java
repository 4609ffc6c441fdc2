/*
 * Click handler for an image option row. On a tap it publishes an OptionSelection carrying the
 * option and the adapter's type on the shared view model, clears the preselected id, marks its
 * bind-time position as selected, and rebinds every row so only that row shows the highlight
 * stroke.
 */
package app.survey.ui;

import android.view.View;

import app.survey.model.OptionSelection;
import app.survey.model.SurveyViewModel;

import velnenix.com.flyy.model.FlyyPSQuestionsData;

public final class ImageOptionClickListener implements View.OnClickListener {

    public final FlyyPSQuestionsData.PSOption option;
    public final int position;
    public final ImageOptionHolder holder;
    public final SurveyOptionAdapter survey;
    public final SurveyViewModel viewModel;

    public ImageOptionClickListener(
            SurveyOptionAdapter survey,
            SurveyViewModel viewModel,
            ImageOptionHolder holder,
            FlyyPSQuestionsData.PSOption option,
            int position
    ) {
        this.survey = survey;
        this.viewModel = viewModel;
        this.holder = holder;
        this.option = option;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        holder.getAdapterPosition();

        // Width and offset are -1 here, whereas the color listener sends the measured width and x
        // position of the tapped view.
        OptionSelection click = new OptionSelection(
                -1,
                -1,
                option,
                this.survey.type
        );

        viewModel.selectedOption.setValue(click);

        this.survey.selectedId = -1;
        // Position was captured when this listener was created during bind, and each bind installs
        // a fresh listener with the current position.
        this.survey.selectedPosition = position;
        this.survey.notifyDataSetChanged();

    }
}
