/*
 * Binds referral events into invite-and-earn rows, showing each event's name, the reward type and
 * the referrer's reward, and the referee's reward when enabled. The caller sets the fields before
 * the list is shown: events is read by position, activity supplies the inflater and image loading,
 * and rewardType chooses currency or plain-number formatting. onCreateViewHolder looks up and
 * styles the views once, including dark-theme colours and backgrounds, and onBindViewHolder only
 * fills them.
 */
package app.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferEvent;
import velnenix.com.flyy.views.FlyyInviteAndEarnActivity;

public final class InviteEventsAdapter extends RecyclerView.Adapter {
    public FlyyInviteAndEarnActivity activity;
    /**
     * Holds FlyyOfferEvent items; it must be non-null because getItemCount calls size on it.
     */
    public ArrayList events;
    /**
     * One icon URL for every row; null or empty hides both icon views.
     */
    public String iconUrl;
    /**
     * Compared with "cash" ignoring case to choose currency formatting; it must be non-null by the
     * time a row binds.
     */
    public String rewardType;
    /**
     * When true, each row shows its referee section; the event's own flag then chooses between the
     * reward and the no-reward view.
     */
    public boolean showRefereeReward;

    @Override
    public final int getItemCount() {
        return this.events.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        InviteEventHolder inviteEventHolder = (InviteEventHolder) holder;
        FlyyOfferEvent flyyOfferEvent = (FlyyOfferEvent) this.events.get(i);
        String str = this.iconUrl;
        // The same URL fills both icon views; without one, both are set to GONE (8).
        if (str != null && str.length() > 0) {
            ImageView imageView = inviteEventHolder.iconView;
            FlyyInviteAndEarnActivity flyyInviteAndEarnActivity = this.activity;
            FlyyHelper.loadImage(flyyInviteAndEarnActivity, str, imageView);
            FlyyHelper.loadImage(flyyInviteAndEarnActivity, str, inviteEventHolder.secondaryIconView);
        } else {
            inviteEventHolder.iconView.setVisibility(8);
            inviteEventHolder.secondaryIconView.setVisibility(8);
        }
        inviteEventHolder.titleView.setText(flyyOfferEvent.getEventName());
        inviteEventHolder.rewardTypeView.setText(this.rewardType);
        // The reward type appears in two places, the type view and its label.
        inviteEventHolder.rewardTypeLabel.setText(this.rewardType);
        int minRewardReferrer = flyyOfferEvent.getMinRewardReferrer();
        int maxRewardReferrer = flyyOfferEvent.getMaxRewardReferrer();
        TextView textView = inviteEventHolder.rewardView;
        // The referrer reward has three cases: equal bounds show one value, a positive min shows a
        // range, and a min of 0 or less shows "Up to" the max. For example, 10 and 50 give "10 -
        // 50", while 0 and 50 give "Up to 50"; cash formats each bound with formatCurrency.
        if (minRewardReferrer == maxRewardReferrer) {
            String str2 = this.rewardType;
            if (str2.equalsIgnoreCase("cash")) {
                textView.setText(FlyyHelper.formatCurrency(maxRewardReferrer, str2));
            } else {
                textView.setText(FlyyHelper.formatNumber(maxRewardReferrer));
            }
        } else if (minRewardReferrer > 0) {
            String str3 = this.rewardType;
            if (str3.equalsIgnoreCase("cash")) {
                textView.setText(FlyyHelper.formatCurrency(minRewardReferrer, str3) + " - " + FlyyHelper.formatCurrency(maxRewardReferrer, str3));
            } else {
                String k = FlyyHelper.formatNumber(minRewardReferrer);
                String k2 = FlyyHelper.formatNumber(maxRewardReferrer);
                textView.setText(k + " - " + k2);
            }
        } else {
            String str4 = this.rewardType;
            if (str4.equalsIgnoreCase("cash")) {
                textView.setText("Up to " + FlyyHelper.formatCurrency(maxRewardReferrer, str4));
            } else {
                textView.setText("Up to " + FlyyHelper.formatNumber(maxRewardReferrer));
            }
        }
        if (this.showRefereeReward) {
            inviteEventHolder.refereeSection.setVisibility(0);
            // The event's flag chooses between the referee reward, VISIBLE (0), and the no-reward
            // text.
            if (flyyOfferEvent.getRewardReferee()) {
                inviteEventHolder.refereeRewardContainer.setVisibility(0);
                inviteEventHolder.noRefereeRewardView.setVisibility(8);
                int minRewardReferee = flyyOfferEvent.getMinRewardReferee();
                int maxRewardReferee = flyyOfferEvent.getMaxRewardReferee();
                TextView textView2 = inviteEventHolder.refereeRewardView;
                // Applies the same three-case rule as the referrer reward to the referee's min and
                // max.
                if (minRewardReferee == maxRewardReferee) {
                    String str5 = this.rewardType;
                    if (str5.equalsIgnoreCase("cash")) {
                        textView2.setText(FlyyHelper.formatCurrency(maxRewardReferee, str5));
                    } else {
                        textView2.setText(FlyyHelper.formatNumber(maxRewardReferee));
                    }
                } else if (minRewardReferee > 0) {
                    String str6 = this.rewardType;
                    if (str6.equalsIgnoreCase("cash")) {
                        textView2.setText(FlyyHelper.formatCurrency(minRewardReferee, str6) + " - " + FlyyHelper.formatCurrency(maxRewardReferee, str6));
                    } else {
                        String k3 = FlyyHelper.formatNumber(minRewardReferee);
                        String k4 = FlyyHelper.formatNumber(maxRewardReferee);
                        textView2.setText(k3 + " - " + k4);
                    }
                } else {
                    String str7 = this.rewardType;
                    if (str7.equalsIgnoreCase("cash")) {
                        textView2.setText("Up to " + FlyyHelper.formatCurrency(maxRewardReferee, str7));
                    } else {
                        textView2.setText("Up to " + FlyyHelper.formatNumber(maxRewardReferee));
                    }
                }
            } else {
                inviteEventHolder.refereeRewardContainer.setVisibility(8);
                inviteEventHolder.noRefereeRewardView.setVisibility(0);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(this.activity).inflate(2131558595, viewGroup, false);
        InviteEventHolder inviteEventHolder = new InviteEventHolder(inflate);
        TextView textView = (TextView) inflate.findViewById(2131363138);
        inviteEventHolder.titleView = textView;
        TextView textView2 = (TextView) inflate.findViewById(2131363286);
        inviteEventHolder.rewardView = textView2;
        TextView textView3 = (TextView) inflate.findViewById(2131363285);
        inviteEventHolder.refereeRewardView = textView3;
        TextView textView4 = (TextView) inflate.findViewById(2131363108);
        inviteEventHolder.rewardTypeView = textView4;
        TextView textView5 = (TextView) inflate.findViewById(2131363107);
        inviteEventHolder.rewardTypeLabel = textView5;
        inviteEventHolder.iconView = (ImageView) inflate.findViewById(2131362368);
        inviteEventHolder.secondaryIconView = (ImageView) inflate.findViewById(2131362367);
        inviteEventHolder.refereeRewardContainer = (LinearLayout) inflate.findViewById(2131362554);
        TextView textView6 = (TextView) inflate.findViewById(2131363246);
        inviteEventHolder.noRefereeRewardView = textView6;
        inviteEventHolder.refereeSection = (RelativeLayout) inflate.findViewById(2131362809);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131362556);
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(2131362557);
        // All six text views take the shared typeface from FlyyHelper.
        textView.setTypeface(FlyyHelper.typeface);
        textView5.setTypeface(FlyyHelper.typeface);
        textView4.setTypeface(FlyyHelper.typeface);
        textView2.setTypeface(FlyyHelper.typeface);
        textView3.setTypeface(FlyyHelper.typeface);
        textView6.setTypeface(FlyyHelper.typeface);
        FlyyHelper.styleLayout(linearLayout, 1);
        FlyyHelper.styleLayout(linearLayout2, 1);
        Context context = inflate.getContext();
        // In dark theme the text views take the stored labels colour and both containers swap
        // their background; otherwise the layout's own colours stay.
        if (FlyyHelper.isDarkTheme(context)) {
            FlyyHelper.applyTextColor(textView4, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyTextColor(textView5, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyTextColor(textView4, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyTextColor(textView, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyTextColor(textView6, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyTextColor(textView3, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyTextColor(textView2, "_flyy_sp_current_dark_theme_labels_text_color");
            linearLayout2.setBackgroundResource(2131230876);
            linearLayout.setBackgroundResource(2131230876);
        }
        return inviteEventHolder;
    }

}
