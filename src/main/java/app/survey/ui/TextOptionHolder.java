/*
 * View holder for the text option layout; SurveyOptionAdapter assigns its title, subtitle,
 * container and progress views right after construction.
 */
package app.survey.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextOptionHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public LinearLayout container;
    public TextView subtitle;
    public ProgressBar progress;

    public TextOptionHolder(View view) {
        super(view);
    }
}
