/*
 * Click handler for a text option row. On a tap it publishes an OptionSelection holding the option
 * and the adapter's type on the shared view model, clears the preselected id, marks its bind-time
 * position as selected and rebinds every row, so only the tapped row keeps the highlight stroke.
 */
package app.survey.ui;

import android.view.View;

import app.survey.model.OptionSelection;
import app.survey.model.SurveyViewModel;

import velnenix.com.flyy.model.FlyyPSQuestionsData;

public final class TextOptionClickListener implements View.OnClickListener {

    public final FlyyPSQuestionsData.PSOption option;
    public final int position;
    public final TextOptionHolder holder;
    public final SurveyOptionAdapter survey;
    public final SurveyViewModel viewModel;

    public TextOptionClickListener(
            SurveyOptionAdapter survey,
            SurveyViewModel viewModel,
            TextOptionHolder holder,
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

        // Width and offset are sent as -1 because text rows report no on-screen geometry.
        OptionSelection click = new OptionSelection(
                -1,
                -1,
                option,
                this.survey.type
        );

        viewModel.selectedOption.setValue(click);

        this.survey.selectedId = -1;
        this.survey.selectedPosition = position;
        this.survey.notifyDataSetChanged();
    }

}
