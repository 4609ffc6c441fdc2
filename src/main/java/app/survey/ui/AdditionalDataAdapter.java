/*
 * RecyclerView adapter that shows a list of AdditionalData entries, each as an image plus a title
 * in one fixed row layout. The screen field doubles as the context for inflating rows, loading
 * images and reading theme settings. Binding loads the entry's image URL into the row, sets the
 * title text and typeface, and applies the theme text color only when theming is enabled.
 */
package app.survey.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.views.survey.FlyySurveyFinalScreenSecond;

public final class AdditionalDataAdapter extends RecyclerView.Adapter {

    /**
     * Must be assigned before the RecyclerView queries the adapter, since getItemCount
     * dereferences it; every element must be an AdditionalData or the cast in onBindViewHolder
     * throws.
     */
    public ArrayList items;
    /**
     * Also required before inflation and binding, because it is the context passed to
     * LayoutInflater and FlyyHelper.
     */
    public FlyySurveyFinalScreenSecond screen;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageTextHolder holder1 = (ImageTextHolder) holder;

        FlyyPSQuestionsData.AdditionalData data =
                (FlyyPSQuestionsData.AdditionalData) items.get(position);
        FlyyHelper.loadImage(this.screen, data.getImageUrl(), holder1.image);

        TextView title = holder1.title;
        title.setText(data.getTitle());
        title.setTypeface(FlyyHelper.titleTypeface);

        // Without theming, the title keeps whatever color the view already has.
        if (FlyyHelper.isThemeEnabled(this.screen)) {
            title.setTextColor(
                    Color.parseColor(FlyyHelper.getThemeColor(this.screen, FlyyHelper.textColorKey)));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the row take the parent's
        // layout params while the RecyclerView attaches it itself.
        View view = LayoutInflater.from(screen)
                .inflate(R.layout.flyy_bottom_list_item, parent, false);

        ImageTextHolder holder = new ImageTextHolder(view);

        holder.image = view.findViewById(R.id.itemImage);
        holder.title = view.findViewById(R.id.itemTitle);

        return holder;
    }


}
