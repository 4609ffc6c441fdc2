/*
 * Click handler for a square color option that reports where the tapped view sits horizontally. On
 * a tap it measures the view's window x offset and width, publishes them with the option and the
 * adapter's type as an OptionSelection on the shared view model, then makes the tapped row the
 * only highlighted one and rebinds every row.
 */
package app.survey.ui;

import android.view.View;

import app.survey.model.OptionSelection;
import app.survey.model.SurveyViewModel;

import velnenix.com.flyy.model.FlyyPSQuestionsData;

public final class ColorOptionClickListener implements View.OnClickListener {

    public final FlyyPSQuestionsData.PSOption option;
    public final ColorOptionHolder holder;
    public final SurveyOptionAdapter survey;
    public final SurveyViewModel viewModel;

    public ColorOptionClickListener(
            SurveyOptionAdapter survey,
            SurveyViewModel viewModel,
            ColorOptionHolder holder,
            FlyyPSQuestionsData.PSOption option
    ) {
        this.survey = survey;
        this.viewModel = viewModel;
        this.holder = holder;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {
        // getLocationInWindow fills index 0 with x and index 1 with y; a view at x 120 and 200
        // pixels wide yields OptionSelection(200, 120, option, type).
        int[] location = new int[2];
        v.getLocationInWindow(location);

        int width = v.getWidth();

        int left = location[0];  // x in window

        this.holder.getAdapterPosition();

        OptionSelection click = new OptionSelection(
                width,
                left,
                option,
                this.survey.type
        );

        viewModel.selectedOption.setValue(click);

        // As in the text and image listeners, clearing selectedId leaves only the tapped position
        // highlighted once all rows rebind.
        survey.selectedId = -1;
        // The position is read at click time rather than captured at bind; if the holder has no
        // adapter position this is -1, which matches no row.
        survey.selectedPosition = this.holder.getAdapterPosition();
        survey.notifyDataSetChanged();
    }
}
