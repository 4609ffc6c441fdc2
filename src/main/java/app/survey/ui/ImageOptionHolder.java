/*
 * View holder for the image option layout; SurveyOptionAdapter looks up its title, subtitle,
 * container and image views right after construction.
 */
package app.survey.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageOptionHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public LinearLayout container;
    public ImageView image;
    public TextView subtitle;

    public ImageOptionHolder(View view) {
        super(view);
    }
}
