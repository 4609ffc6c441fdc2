/*
 * View holder for the square color option layout; its container, image and label views are filled
 * in by SurveyOptionAdapter after construction.
 */
package app.survey.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorOptionHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public ImageView image;
    public TextView label;

    public ColorOptionHolder(View view) {
        super(view);
    }
}
