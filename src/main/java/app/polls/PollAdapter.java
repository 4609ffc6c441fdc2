/*
 * Shows the options of a single poll question as text rows (title, progress bar, percentage) or
 * image rows (title, picture, percentage), chosen by optionType. While selectedPosition is -1 and
 * hasVoted is false, each row gets a click listener that calls submitAnswer. submitAnswer posts
 * the vote through FlyyApi and hands the reply to VoteCallback. VoteCallback replaces options,
 * sets selectedPosition and refreshes the list, which switches every row to the results view with
 * no listener. The fields activity, options, optionType, pollId, hasVoted and selectedPosition
 * must be set before the list lays out.
 */
package app.polls;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.FlyySavePSData;
import velnenix.com.flyy.model.SavePSQuestionData;
import velnenix.com.flyy.views.polls.FlyyPollsActivity;

/**
 * Creates views for poll options and handles vote events.
 */
public final class PollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FlyyPollsActivity activity;
    /**
     * Unboxed in onBindViewHolder, so it must be non-null before binding.
     */
    public Boolean hasVoted;
    public List<FlyyPSQuestionsData.PSOption> options;
    public FlyyPSQuestionsData.Response response;
    /**
     * Compared case-insensitively with "text" when binding and with "image" when creating views.
     * Those two values keep the created holder type and the cast in onBindViewHolder in step.
     */
    public String optionType;
    public int pollId;
    public RecyclerView recyclerView;
    /**
     * -1 means no choice has been made yet. Any other value, including one set by VoteCallback
     * after a vote, puts every row into the results view.
     */
    public int selectedPosition;

    /**
     * Sends the chosen option to the server; the result is handled by {@link VoteCallback}.
     */
    public static void submitAnswer(PollAdapter adapter, int questionId, int optionId, int position) {
        Context context = adapter.activity;
        // The progress dialog opened here is closed by VoteCallback in both the failure path and
        // the response path.
        FlyyHelper.showProgress(context, context.getString(2131951918));
        ArrayList<SavePSQuestionData> list = new ArrayList<>();
        // The request carries exactly one question/option pair, as the list form that
        // FlyySavePSData takes.
        list.add(new SavePSQuestionData(Integer.valueOf(questionId), Integer.valueOf(optionId)));
        FlyySavePSData data = new FlyySavePSData(list);
        // The call is queued and runs asynchronously; the position travels with VoteCallback so it
        // can become selectedPosition once the server accepts the vote.
        ApiClient.getClient(context, null, null, false).create(FlyyApi.class).savePollAnswer(adapter.pollId, data)
                .enqueue(new VoteCallback(adapter, position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept so VoteCallback can scroll to the voted option.
        this.recyclerView = recyclerView;

    }

    @Override
    public int getItemCount() {
        // options must be non-null before the adapter is asked for its size.
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        FlyyPSQuestionsData.PSOption aq = options.get(position);

        if (optionType.equalsIgnoreCase("text")) {
            TextOptionViewHolder holder = (TextOptionViewHolder) viewHolder;
            holder.titleText.setText(aq.getTitle());
            holder.percentText.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);

            applyTextColor(holder.titleText);
            applyTextColor(holder.percentText);

            if (FlyyHelper.hasCustomColors(activity))
                holder.progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(FlyyHelper.getColorPreference(activity, FlyyHelper.primaryColorKey))));

            holder.titleText.setTypeface(FlyyHelper.titleTypeface);
            holder.percentText.setTypeface(FlyyHelper.textTypeface);

            // Resets the fill to white on every bind, because recycled rows keep their previous
            // background.
            FlyyHelper.setBackgroundColor(holder.layout, "#ffffff");

            // An unselected row gets a white border, which matches the white fill, so only the
            // selected row shows a visible outline.
            if (selectedPosition == position)
                setOptionBorder(holder.layout, "#C7222A");
            else
                setOptionBorder(holder.layout, "#ffffff");

            // Also highlights the option the server reports as already chosen, even when it is not
            // selectedPosition. This runs after the selectedPosition check, so it can only add a
            // highlight.
            if (response != null)
                if (response.getSelectedOption().equals(aq.getId()))
                    setOptionBorder(holder.layout, "#C7222A");

            // Rows accept taps only before any vote. Otherwise the listener is cleared, so a
            // recycled row cannot send a second vote.
            if (selectedPosition == -1 && !hasVoted) {
                holder.layout.setOnClickListener(new TextOptionClickListener(this, aq, holder));
            } else {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.percentText.setVisibility(View.VISIBLE);
                // intValue drops the fraction, while the text keeps it. For example, a percentage
                // of 66.7 gives a bar at 66 and the label "66.7%".
                holder.progressBar.setProgress(aq.getPercentage().intValue());
                holder.percentText.setText(aq.getPercentage() + "%");
                holder.layout.setOnClickListener(null);
            }
        } else {
            ImageOptionViewHolder holder = (ImageOptionViewHolder) viewHolder;
            holder.titleText.setText(aq.getTitle());

            applyTextColor(holder.titleText);
            applyTextColor(holder.percentText);

            // The image is loaded on every bind but hidden once results are shown.
            FlyyHelper.loadImage(activity, aq.getOptionImageUrl(), holder.optionImage);

            FlyyHelper.setBackgroundColor(holder.layout, "#ffffff");

            if (selectedPosition == position)
                setOptionBorder(holder.layout, "#C7222A");
            else
                setOptionBorder(holder.layout, "#ffffff");

            if (response != null)
                if (response.getSelectedOption().equals(aq.getId()))
                    setOptionBorder(holder.layout, "#C7222A");


            // Image rows swap the picture for the percentage label after a vote; they have no
            // progress bar.
            if (selectedPosition == -1 && !hasVoted) {
                holder.percentText.setVisibility(View.GONE);
                holder.optionImage.setVisibility(View.VISIBLE);
                holder.layout.setOnClickListener(new ImageOptionClickListener(this, aq, holder));
            } else {
                holder.optionImage.setVisibility(View.GONE);
                holder.percentText.setVisibility(View.VISIBLE);
                holder.percentText.setText(aq.getPercentage() + "%");
                holder.layout.setOnClickListener(null);
            }

            holder.titleText.setTypeface(FlyyHelper.titleTypeface);
            holder.percentText.setTypeface(FlyyHelper.textTypeface);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any optionType other than "image", including null-safe values such as "text", gets the
        // text layout.
        if (optionType.equalsIgnoreCase("image")) {
            View view = LayoutInflater.from(activity).inflate(R.layout.flyy_polls_image_option, parent, false);
            ImageOptionViewHolder holder = new ImageOptionViewHolder(view);
            holder.optionImage = view.findViewById(R.id.optionImage);
            holder.titleText = view.findViewById(R.id.title);
            holder.layout = view.findViewById(R.id.layout);
            holder.percentText = view.findViewById(R.id.percentage);
            return holder;
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.flyy_polls_text_option, parent, false);
            TextOptionViewHolder holder = new TextOptionViewHolder(view);
            holder.titleText = view.findViewById(R.id.title);
            holder.percentText = view.findViewById(R.id.percentage);
            holder.layout = view.findViewById(R.id.layout);
            holder.progressBar = view.findViewById(R.id.prgressBar);

            return holder;
        }
    }

    /**
     * Expects the layout's background to be a GradientDrawable, since the stroke is set on it.
     * Width is 6 px. A non-white colour is replaced by the saved secondary colour when custom
     * colours are on, so "#C7222A" becomes that colour. White is always drawn as given.
     */
    public final void setOptionBorder(LinearLayout layout, String color) {
        if (layout != null) {
            GradientDrawable shape = (GradientDrawable) layout.getBackground();
            if (!color.equalsIgnoreCase("#ffffff"))
                shape.setStroke(6, Color.parseColor(FlyyHelper.hasCustomColors(activity) ? FlyyHelper.getColorPreference(activity, FlyyHelper.secondaryColorKey) : color));
            else
                shape.setStroke(6, Color.parseColor(color));
        }
    }

    /**
     * Leaves the layout's own text colour untouched unless custom colours are on, in which case
     * the saved primary colour is applied.
     */
    public final void applyTextColor(TextView textView) {

        if (FlyyHelper.hasCustomColors(activity))
            textView.setTextColor(Color.parseColor(FlyyHelper.getColorPreference(activity, FlyyHelper.primaryColorKey)));
    }

}
