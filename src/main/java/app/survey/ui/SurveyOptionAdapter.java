/*
 * Renders survey answer options in one of three layouts chosen by type: "text" and "image"
 * (compared ignoring case), and a square color layout for any other value. onCreateViewHolder and
 * onBindViewHolder branch on the same type, so the holder casts in bind always match the created
 * holder. Selection is tracked by two fields, a preselected option id and a tapped position, and a
 * row is highlighted when either matches it. Each bind installs a click listener that publishes an
 * OptionSelection to the activity's shared SurveyViewModel, clears the preselected id, sets the
 * tapped position and calls notifyDataSetChanged so every row re-evaluates its highlight.
 */
package app.survey.ui;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.survey.model.SurveyViewModel;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.views.survey.FlyySurveyActivity;

public final class SurveyOptionAdapter extends RecyclerView.Adapter {

    public final FlyySurveyActivity activity;
    public final String type;
    /**
     * Every element must be a PSOption, since onBindViewHolder casts each one.
     */
    public final List options;

    /**
     * Option id highlighted before any tap; listeners reset it to -1 so, with selectedId 7 and a
     * tap on row 2, only row 2 stays highlighted afterwards.
     */
    public int selectedId;

    /**
     * -1 means no row has been tapped, as adapter positions start at 0.
     */
    public int selectedPosition = -1;

    public SurveyOptionAdapter(FlyySurveyActivity activity, String type, List options, int selectedId) {
        this.activity = activity;
        this.type = type;
        this.options = options;
        this.selectedId = selectedId;
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The provider is rebuilt on every bind, but get returns the same instance for the same
        // key while the activity's store lives, so all rows and listeners share one view model
        // with the activity.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        String className = SurveyViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes, which could not form the
        // lookup key.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Shared view model of the activity, stored under the provider's default key
        SurveyViewModel viewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), SurveyViewModel.class);
        FlyyPSQuestionsData.PSOption option = (FlyyPSQuestionsData.PSOption) options.get(position);

        if (this.type.equalsIgnoreCase("text")) {
            TextOptionHolder holder1 = (TextOptionHolder) holder;
            holder1.title.setText(option.getTitle());
            // Text rows never show a subtitle or progress indicator.
            holder1.subtitle.setVisibility(View.GONE);
            holder1.progress.setVisibility(View.GONE);

            applyTextColor(holder1.title);
            applyTextColor(holder1.subtitle);

            holder1.title.setTypeface(FlyyHelper.titleTypeface);
            holder1.subtitle.setTypeface(FlyyHelper.subtitleTypeface);

            FlyyHelper.setBackgroundColor(holder1.container, "#ffffff");

            // A row is highlighted when it is the tapped row or its option id equals selectedId;
            // with no tap and selectedId 7, only the option with id 7 gets the highlight stroke.
            if ((this.selectedPosition == position) || (this.selectedId == option.getId())) {
                applyStroke(holder1.container, "#C7222A");
            } else {
                applyStroke(holder1.container, "#ffffff");
            }

            // A new listener replaces the previous one on a recycled container so the click
            // carries this row's option and position.
            holder1.container.setOnClickListener(new TextOptionClickListener(
                    this, viewModel, holder1, option, position
            ));
        } else if (this.type.equalsIgnoreCase("image")) {
            ImageOptionHolder holder1 = (ImageOptionHolder) holder;
            holder1.title.setText(option.getTitle());
            applyTextColor(holder1.title);
            applyTextColor(holder1.subtitle);
            FlyyHelper.loadImage(this.activity, option.getOptionImageUrl(), holder1.image);

            if ((this.selectedPosition == position) || (this.selectedId == option.getId())) {
                applyStroke(holder1.container, "#C7222A");
            } else {
                applyStroke(holder1.container, "#ffffff");
            }
            FlyyHelper.setBackgroundColor(holder1.container, "#ffffff");
            holder1.container.setOnClickListener(new ImageOptionClickListener(
                    this, viewModel, holder1, option, position
            ));

            holder1.title.setTypeface(FlyyHelper.titleTypeface);
            holder1.subtitle.setTypeface(FlyyHelper.subtitleTypeface);
        } else {
            ColorOptionHolder holder1 = (ColorOptionHolder) holder;
            holder1.label.setTypeface(FlyyHelper.titleTypeface);

            FlyyHelper.loadImage(this.activity, option.getOptionImageUrl(), holder1.image);

            // Every color row starts grey and half transparent (saturation 0, alpha 128 of 255);
            // the selected branch below undoes this and the unselected branch sets it again.
            ColorMatrix matrixGrey = new ColorMatrix();
            matrixGrey.setSaturation(0);

            ColorMatrixColorFilter filterGrey = new ColorMatrixColorFilter(matrixGrey);
            holder1.image.setColorFilter(filterGrey);
            holder1.image.setImageAlpha(128);

            holder1.label.setText(option.getTitle());

            if ((this.selectedPosition == position) || (this.selectedId == option.getId())) {
                FlyyHelper.setBackgroundColor(holder1.container, "#ffffff");
                if (FlyyHelper.isThemeEnabled(this.activity)) {
                    applyTextColor(holder1.label);
                } else {
                    holder1.label.setTextColor(Color.parseColor("#4C4C4C"));
                }

                // Clearing the filter and restoring alpha 255 shows the selected option's image in
                // full color.
                holder1.image.setColorFilter(null);
                holder1.image.setImageAlpha(255);

            } else {
                // Unselected squares get a translucent white background instead of the solid white
                // used for the selected one.
                FlyyHelper.setBackgroundColor(holder1.container, "#80FFFFFF");

                if (FlyyHelper.isThemeEnabled(this.activity)) {
                    applyTextColor(holder1.label);
                } else {
                    holder1.label.setTextColor(Color.parseColor("#474747"));
                }

                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);

                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                holder1.image.setColorFilter(filter);
                holder1.image.setImageAlpha(128);
            }

            // Unlike the text and image listeners, this one takes no position and reads the
            // holder's adapter position when tapped.
            holder1.container.setOnClickListener(new ColorOptionClickListener(
                    this, viewModel, holder1, option
            ));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the layout depends only on type and must stay in step with the
        // branches in onBindViewHolder.
        if (this.type.equalsIgnoreCase("text")) {
            View view = LayoutInflater.from(this.activity)
                    .inflate(R.layout.flyy_child_loader_item, parent, false);
            TextOptionHolder holder = new TextOptionHolder(view);

            holder.title = view.findViewById(R.id.title);
            holder.subtitle = view.findViewById(R.id.subtitleStyle);
            holder.container = view.findViewById(R.id.container);
            holder.progress = view.findViewById(R.id.progress);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Margins are in pixels: 50 left and right, 20 top and bottom, replacing the title's
            // layout params from the XML.
            params.setMargins(50, 20, 50, 20);
            holder.title.setLayoutParams(params);

            return holder;
        } else if (this.type.equalsIgnoreCase("image")) {
            View view = LayoutInflater.from(this.activity)
                    .inflate(R.layout.flyy_child_loader_image_item, parent, false);
            ImageOptionHolder holder = new ImageOptionHolder(view);

            holder.image = view.findViewById(R.id.image);
            holder.title = view.findViewById(R.id.title);
            holder.container = view.findViewById(R.id.container);
            holder.subtitle = view.findViewById(R.id.subtitleStyle);

            return holder;
        } else {
            View view = LayoutInflater.from(this.activity)
                    .inflate(R.layout.flyy_square_item, parent, false);
            ColorOptionHolder holder = new ColorOptionHolder(view);

            holder.container = view.findViewById(R.id.squareContainer);
            holder.image = view.findViewById(R.id.squareImage);
            holder.label = view.findViewById(R.id.label);

            return holder;
        }
    }

    /**
     * Draws a 6-pixel border on the container's background, which must be a GradientDrawable or
     * the cast throws; a null view is skipped. "#ffffff" in any case means unselected and always
     * draws white, while any other color is a highlight that the theme accent replaces when
     * theming is enabled, so applyStroke(container, "#C7222A") draws the accent color with theming
     * on.
     */
    public final void applyStroke(LinearLayout view, String color) {
        if (view != null) {
            GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();

            if (color.equalsIgnoreCase("#ffffff")) {
                gradientDrawable.setStroke(6, Color.parseColor(color));
            } else {
                if (FlyyHelper.isThemeEnabled(this.activity)) {
                    String themeColor = FlyyHelper.getThemeColor(this.activity, FlyyHelper.accentColorKey);
                    gradientDrawable.setStroke(6, Color.parseColor(themeColor));
                } else {
                    gradientDrawable.setStroke(6, Color.parseColor(color));
                }
            }
        }
    }

    /**
     * Only changes the color when theming is enabled; otherwise the view keeps its current text
     * color.
     */
    public final void applyTextColor(TextView view) {
        if (FlyyHelper.isThemeEnabled(this.activity)) {
            view.setTextColor(Color.parseColor
                    (FlyyHelper.getThemeColor(this.activity, FlyyHelper.textColorKey)));
        }
    }

}
