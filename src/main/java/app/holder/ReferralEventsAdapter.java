/*
 * Serves one of two row kinds, fixed by viewType: referral events with a reward and a notify icon,
 * or stamps with a count and a logo. The caller fills context, items, iconUrl and position before
 * use, and event rows require context to be a FlyyReferralsActivity. Tapping the icon of an
 * unfinished event passes the adapter and event to ClickHandler2 kind 0, which sends the pending
 * referral notification using position. Stamp logos load through Glide, with ImageLoadCallback
 * mode 1 on this adapter.
 */
package app.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.stamps.ui.ImageLoadCallback;
import app.stamps.ui.StampHolder;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.helpers.FlyySquareImageView;
import velnenix.com.flyy.model.FlyyOfferEvent;
import velnenix.com.flyy.model.scratch.StampsObject;
import velnenix.com.flyy.views.FlyyReferralsActivity;

public final class ReferralEventsAdapter extends RecyclerView.Adapter {
    /**
     * Cast to String when binding; null or empty hides the badge.
     */
    public Object iconUrl;
    public Context context;
    /**
     * FlyyOfferEvent items for event rows and StampsObject items for stamp rows; the stamp branch
     * casts it to ArrayList.
     */
    public List items;
    /**
     * Passed by ClickHandler2 as the first argument of the referral notification request.
     */
    public int position;
    // 0: referral events, otherwise: stamps
    public final int viewType;

    public ReferralEventsAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return ((ArrayList) items).size();
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 0:
                ReferralEventHolder referralEventHolder = (ReferralEventHolder) viewHolder;
                List list = this.items;
                FlyyOfferEvent flyyOfferEvent = (FlyyOfferEvent) list.get(i);
                // The first row hides its top divider and the last row its bottom one, using
                // INVISIBLE (4) so their space is kept; a one-row list hides both.
                if (i == 0) {
                    referralEventHolder.topDivider.setVisibility(4);
                }
                if (i == list.size() - 1) {
                    referralEventHolder.bottomDivider.setVisibility(4);
                }
                String str = (String) this.iconUrl;
                FlyyReferralsActivity context = (FlyyReferralsActivity) this.context;
                if (str == null || str.length() <= 0) {
                    referralEventHolder.badgeView.setVisibility(8);
                } else {
                    referralEventHolder.badgeView.setVisibility(0);
                    FlyyHelper.loadImage(context, str, referralEventHolder.badgeView);
                }
                // The event name goes into rewardView and the amount into titleView.
                referralEventHolder.rewardView.setText(flyyOfferEvent.getEventName());
                int rewardValue = flyyOfferEvent.getRewardValue();
                TextView textView = referralEventHolder.titleView;
                LinearLayout rewardContainer = referralEventHolder.rewardContainer;
                // A negative reward value hides the reward container while keeping its space.
                if (rewardValue < 0) {
                    rewardContainer.setVisibility(4);
                } else {
                    rewardContainer.setVisibility(0);
                }
                // A completed event shows its reward value and an icon with no tap action; an open
                // event shows the referrer range and a different icon that sends the notification.
                if (flyyOfferEvent.isCompleted()) {
                    textView.setText(String.valueOf(flyyOfferEvent.getRewardValue()));
                    ImageView imageView = referralEventHolder.iconView;
                    Drawable drawable = context.getDrawable(2131231025);
                    if (FlyyHelper.isDarkTheme(context)) {
                        // The tint is the stored dark-theme button colour or the theme colour;
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        drawable.setTint(Color.parseColor(FlyyHelper.getPrefString(context, "_flyy_sp_current_dark_theme_button_bg_color")));
                    } else {
                        drawable.setTint(Color.parseColor(FlyyHelper.getThemeColor(context)));
                    }
                    imageView.setImageDrawable(drawable);
                    // The listener is cleared because a recycled holder may still carry one from
                    // an open event.
                    imageView.setOnClickListener(null);

                } else {
                    // Equal bounds show one number, a min of 0 shows "Up to" the max, and any
                    // other min shows "min-max" with no spaces; for example, 5 and 20 give "5-20".
                    if (flyyOfferEvent.getMinRewardReferrer() == flyyOfferEvent.getMaxRewardReferrer()) {
                        textView.setText(String.valueOf(flyyOfferEvent.getMaxRewardReferrer()));
                    } else if (flyyOfferEvent.getMinRewardReferrer() == 0) {
                        textView.setText("Up to " + flyyOfferEvent.getMaxRewardReferrer());
                    } else {
                        textView.setText(flyyOfferEvent.getMinRewardReferrer() + "-" + flyyOfferEvent.getMaxRewardReferrer());
                    }

                    ImageView imageView = referralEventHolder.iconView;
                    Drawable drawable = context.getDrawable(2131231024);
                    if (FlyyHelper.isDarkTheme(context)) {
                        drawable.setTint(Color.parseColor(FlyyHelper.getPrefString(context, "_flyy_sp_current_dark_theme_button_bg_color")));
                    } else {
                        drawable.setTint(Color.parseColor(FlyyHelper.getThemeColor(context)));
                    }
                    imageView.setImageDrawable(drawable);
                    referralEventHolder.iconView.setOnClickListener(new ClickHandler2(0,this, flyyOfferEvent));
                }
                return;
            default:
                StampHolder stampHolder = (StampHolder) viewHolder;
                StampsObject stampsObject = (StampsObject) ((ArrayList) this.items).get(i);
                int count = stampsObject.getCount();
                // A count above 0 shows the logo fully opaque (alpha 255) with the badge visible;
                // 0 or less dims it to alpha 50 and hides the badge.
                if (stampsObject.getCount() > 0) {
                    stampHolder.logo.setImageAlpha(255);
                } else {
                    stampHolder.logo.setImageAlpha(50);
                }
                if (count > 0) {
                    stampHolder.badge.setVisibility(0);
                } else {
                    stampHolder.badge.setVisibility(8);
                }
                stampHolder.countText.setText(String.valueOf(count));
                FlyySquareImageView flyySquareImageView = stampHolder.logo;
                // Glide loads the logo asynchronously into the view; the listener receives this
                // adapter in mode 1.
                Glide.with(flyySquareImageView.getContext()).load(stampsObject.getLogo()).listener(new ImageLoadCallback(this, 1)).into(flyySquareImageView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (viewType) {
            case 0:
                // Event rows require context to be a FlyyReferralsActivity, both for inflating and
                // for the theme check.
                FlyyReferralsActivity context = (FlyyReferralsActivity) this.context;
                View inflate = LayoutInflater.from(context).inflate(2131558602, viewGroup, false);
                ReferralEventHolder referralEventHolder = new ReferralEventHolder(inflate);
                TextView textView = (TextView) inflate.findViewById(2131361892);
                referralEventHolder.titleView = textView;
                TextView textView2 = (TextView) inflate.findViewById(2131362136);
                referralEventHolder.rewardView = textView2;
                referralEventHolder.iconView = (ImageView) inflate.findViewById(2131362285);
                referralEventHolder.badgeView = (ImageView) inflate.findViewById(2131362039);
                referralEventHolder.topDivider = inflate.findViewById(2131363405);
                referralEventHolder.bottomDivider = inflate.findViewById(2131363406);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131362552);
                referralEventHolder.rewardContainer = linearLayout;
                textView2.setTypeface(FlyyHelper.typeface);
                textView.setTypeface(FlyyHelper.typeface);
                // In dark theme both text views take the stored labels colour and the reward
                // container swaps its background.
                if (FlyyHelper.isDarkTheme(context)) {
                    FlyyHelper.applyTextColor(textView2, "_flyy_sp_current_dark_theme_labels_text_color");
                    FlyyHelper.applyTextColor(textView, "_flyy_sp_current_dark_theme_labels_text_color");
                    linearLayout.setBackgroundResource(2131230876);
                }
                return referralEventHolder;
            default:
                // Stamp rows need only a plain context; their count text takes the shared
                // typeface.
                View inflate2 = LayoutInflater.from(this.context).inflate(2131558620, viewGroup, false);
                StampHolder stampHolder = new StampHolder(inflate2);
                TextView textView3 = (TextView) inflate2.findViewById(2131363180);
                stampHolder.countText = textView3;
                stampHolder.logo = (FlyySquareImageView) inflate2.findViewById(2131362361);
                stampHolder.badge = (LinearLayout) inflate2.findViewById(2131362476);
                textView3.setTypeface(FlyyHelper.typeface);
                return stampHolder;
        }
    }
}
