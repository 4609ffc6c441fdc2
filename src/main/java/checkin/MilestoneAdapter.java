/*
 * RecyclerView adapter that draws one row per milestone of a check-in streak, showing the day
 * value and maximum price. onBindViewHolder compares the row's 1-based position with currentDay to
 * style past days, the current day and locked later days, then restyles rows whose milestone has
 * no reward. Its fields are public and set from outside; milestones and context must be set before
 * use, since counting and binding read them without null checks.
 */
package checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferMilestones;

public final class MilestoneAdapter extends RecyclerView.Adapter {
    /**
     * Text color applied to the day label of every row, whatever its state.
     */
    public int activeColor;
    public Context context;
    /**
     * Rows whose position + 1 is at most this value are drawn as unlocked.
     */
    public int currentDay;
    /**
     * When null, no currency icon is loaded and its visibility is not changed at that step.
     */
    public String currencyIconUrl;
    public List milestones;
    /**
     * Whether the current day's row shows the star icon.
     */
    public boolean showNextIcon;

    @Override
    public final int getItemCount() {
        return this.milestones.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MilestoneViewHolder milestoneViewHolder = (MilestoneViewHolder) holder;
        // The label uses the milestone's own value, not the row position.
        milestoneViewHolder.dayLabel.setText("Day " + ((FlyyOfferMilestones) this.milestones.get(i)).getValue());
        String valueOf = String.valueOf(((FlyyOfferMilestones) this.milestones.get(i)).getMaxPrice());
        TextView textView = milestoneViewHolder.dayLabel;
        TextView textView2 = milestoneViewHolder.priceText;
        textView2.setText(valueOf);
        textView.setTextColor(this.activeColor);
        milestoneViewHolder.badgeIcon.setVisibility(0);
        // -1 is opaque white as an ARGB int, so the badge is tinted white.
        milestoneViewHolder.badgeIcon.setColorFilter(-1);
        milestoneViewHolder.statusIcon.setVisibility(0);
        if (this.currencyIconUrl != null) {
            Context context = this.context;
            FlyyHelper.loadImage(context, this.currencyIconUrl, milestoneViewHolder.currencyIcon);
            milestoneViewHolder.currencyIcon.setVisibility(0);
        }
        // The status icon ends up hidden here; only the rules below show it again.
        milestoneViewHolder.statusIcon.setVisibility(8);
        // Converts the 0-based position into a day number: position 0 is day 1.
        int i2 = i + 1;
        // Days up to the current one are unlocked; earlier days also get the star.
        if (i2 <= this.currentDay) {
            // Inside this branch, i2 at least currentDay means the row is exactly the current day.
            if (i2 >= this.currentDay) {
                if (this.showNextIcon) {
                    milestoneViewHolder.statusIcon.setVisibility(0);
                    milestoneViewHolder.statusIcon.setImageResource(R.drawable.flyy_star2);
                }
            } else {
                milestoneViewHolder.statusIcon.setVisibility(0);
                milestoneViewHolder.statusIcon.setImageResource(R.drawable.flyy_star2);
                milestoneViewHolder.currencyIcon.setImageAlpha(200);
            }
        } else {
            // Later days are faded: the badge gets alpha 50 of 255 and the texts half opacity.
            milestoneViewHolder.badgeIcon.setImageAlpha(50);
            milestoneViewHolder.dayLabel.setAlpha(0.5f);
            milestoneViewHolder.priceText.setAlpha(0.5f);
            milestoneViewHolder.currencyIcon.setImageAlpha(100);
            milestoneViewHolder.rootLayout.setBackground(this.context.getDrawable(R.drawable.flyy_miletone_locked_day));
        }
        // The last row always hides its badge icon, whatever its state.
        if (i == this.milestones.size() - 1) {
            milestoneViewHolder.badgeIcon.setVisibility(8);
        }
        // Milestones without a reward hide the price and currency icon, then get the unlocked or
        // locked look again, overriding the alpha and background set above.
        if (!((FlyyOfferMilestones) this.milestones.get(i)).isHasReward()) {
            milestoneViewHolder.priceText.setVisibility(8);
            milestoneViewHolder.currencyIcon.setVisibility(8);
            if (i2 <= this.currentDay) {
                milestoneViewHolder.rootLayout.setBackground(this.context.getDrawable(R.drawable.flyy_mile_check_bg));
                milestoneViewHolder.badgeIcon.setImageAlpha(100);
                milestoneViewHolder.dayLabel.setAlpha(1.0f);
                milestoneViewHolder.priceText.setAlpha(1.0f);
                return;
            }
            milestoneViewHolder.badgeIcon.setImageAlpha(50);
            milestoneViewHolder.dayLabel.setAlpha(0.5f);
            milestoneViewHolder.priceText.setAlpha(0.5f);
            milestoneViewHolder.rootLayout.setBackground(this.context.getDrawable(R.drawable.flyy_miletone_locked_day));
            return;
        }
        // Example with currentDay 3: day 1 gets full opacity, the check background, a star and
        // currency alpha 200; day 3 gets the star only if showNextIcon is set; day 4 keeps the
        // faded locked look.
        milestoneViewHolder.priceText.setVisibility(0);
        if (i2 <= this.currentDay) {
            milestoneViewHolder.rootLayout.setBackground(this.context.getDrawable(R.drawable.flyy_mile_check_bg));
            milestoneViewHolder.badgeIcon.setImageAlpha(100);
            milestoneViewHolder.dayLabel.setAlpha(1.0f);
            milestoneViewHolder.priceText.setAlpha(1.0f);
            if (i2 >= this.currentDay) {
                if (this.showNextIcon) {
                    milestoneViewHolder.statusIcon.setVisibility(0);
                    milestoneViewHolder.statusIcon.setImageResource(R.drawable.flyy_star2);
                    return;
                }
                return;
            }
            milestoneViewHolder.statusIcon.setVisibility(0);
            milestoneViewHolder.statusIcon.setImageResource(R.drawable.flyy_star2);
            milestoneViewHolder.currencyIcon.setImageAlpha(200);
            return;
        }
        milestoneViewHolder.badgeIcon.setImageAlpha(50);
        milestoneViewHolder.dayLabel.setAlpha(0.5f);
        milestoneViewHolder.priceText.setAlpha(0.5f);
        milestoneViewHolder.rootLayout.setBackground(this.context.getDrawable(R.drawable.flyy_miletone_locked_day));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.flyy_check_in_milestone_item, viewGroup, false);
        MilestoneViewHolder milestoneViewHolder = new MilestoneViewHolder(inflate);
        milestoneViewHolder.dayLabel = (TextView) inflate.findViewById(R.id.fcimDayTextView);
        milestoneViewHolder.statusIcon = (ImageView) inflate.findViewById(R.id.fcimCheckBox);
        milestoneViewHolder.badgeIcon = (ImageView) inflate.findViewById(R.id.fcimCircle);
        milestoneViewHolder.priceText = (TextView) inflate.findViewById(R.id.fcimPriceTextView);
        milestoneViewHolder.currencyIcon = (ImageView) inflate.findViewById(R.id.fcimCurrencyIcon);
        milestoneViewHolder.rootLayout = (LinearLayout) inflate.findViewById(R.id.fcimRoot);
        // Both texts use the shared FlyyHelper.typeface.
        milestoneViewHolder.dayLabel.setTypeface(FlyyHelper.typeface);
        milestoneViewHolder.priceText.setTypeface(FlyyHelper.typeface);
        return milestoneViewHolder;
    }
}
