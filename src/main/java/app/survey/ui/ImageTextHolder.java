/*
 * View holder for a row with one image and one title, both assigned by AdditionalDataAdapter after
 * inflation.
 */
package app.survey.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView title;

    public ImageTextHolder(View view) {
        super(view);
    }
}
