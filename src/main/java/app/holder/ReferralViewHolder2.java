/*
 * Finds the views of a referral card and styles them. When the adapter's context reports a dark
 * theme, it also recolors the texts, the invite button and the card background from named theme
 * keys. Typefaces are set in every case. Clicking the invite button runs ClickActionListener
 * action 0, which reads this holder's adapter context and the button's tag to send a reminder for
 * that referral.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyReferralsActivity;

public final class ReferralViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView titleView, valueView, subtitleView, inviteButton;
    public final ImageView iconView;
    public final RecyclerView historyList;
    /**
     * The adapter's context must be a FlyyReferralsActivity, because both the dark theme check
     * here and click action 0 cast it to that type.
     */
    public final FlyyMultiTypeAdapter adapter;

    public ReferralViewHolder2(FlyyMultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.valueView = itemView.findViewById(R.id.tv_value);
        this.subtitleView = itemView.findViewById(R.id.tv_subtitle);
        this.inviteButton = itemView.findViewById(R.id.btn_invite);
        this.historyList = itemView.findViewById(R.id.rv_referrals_history);
        this.iconView = itemView.findViewById(R.id.img_info);
        // The card background layout is kept only as a local, since it is needed just for the dark
        // theme recolor.
        LinearLayout ll_offer_bg = itemView.findViewById(R.id.ll_offer_bg);

        // Theme handling for dark mode
        if (FlyyHelper.isDarkTheme((FlyyReferralsActivity) adapter.context)) {
            // Each call takes a theme key name rather than a color value, and the helper resolves
            // the color from it.
            FlyyHelper.applyTextColor(titleView, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyTextColor(valueView, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyTextColor(subtitleView, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyBackgroundColor(inviteButton, "_flyy_sp_current_dark_theme_button_bg_color");
            FlyyHelper.applyTextColor(inviteButton, "_flyy_sp_current_dark_theme_heading_text_color");
            FlyyHelper.applyBackgroundColor(ll_offer_bg, "_flyy_sp_current_dark_theme_offers_card_bg_color");
        }

        // Typefaces
        titleView.setTypeface(FlyyHelper.boldTypeface);
        valueView.setTypeface(FlyyHelper.regularTypeface);
        subtitleView.setTypeface(FlyyHelper.regularTypeface);
        inviteButton.setTypeface(FlyyHelper.regularTypeface);

        // Click to remind the referred user
        inviteButton.setOnClickListener(new ClickActionListener(this, 0));
    }
}
