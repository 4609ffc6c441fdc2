/*
 * Builds the custom refer-and-earn screen. onCreate binds the views, colours the toolbar, share
 * icon and code box from the theme colour, sets the title and toolbar item colours from the
 * segment title and an optional intent colour, and attaches click handlers told apart by codes 0
 * to 3. It then resolves the offer id from the intent or a VIEW deep link, reports a screen-visit
 * event and enqueues an offer-detail request whose handler receives this activity. Dark-theme
 * colours and a preference that hides the footer and reward sections follow. A granted storage
 * write permission for request 1 shares the offer.
 */
package velnenix.com.flyy.views;

import app.garririx.listeners.ViewActionListener;

import app.rewards.sdk.RewardsManager;

import app.callbacks2.CallbackDispatcher;

import app.garririx.ui.ApiClient;

import app.garririx.ui.FlyyApi;

import app.garririx.ui2.CustomInviteClickHandler;

import androidx.core.graphics.ColorUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import retrofit2.Call;
import retrofit2.Retrofit;

import share.OfferShare;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUIEvent;

public class FlyyCustomInviteAndEarnActivity extends FlyyBaseActivity {
    public Toolbar toolbar;
    public TextView titleText;
    public TextView codeLabel;
    public TextView referralLabel;
    public TextView rewardText;
    public LinearLayout shareLayout;
    public LinearLayout codeLayout;
    public LinearLayout inviteLayout;
    public ImageView shareIcon;
    public TextView shareText;
    public TextView inviteButtonText;
    public TextView shareButtonText;
    public ImageView logoImage;
    public String toolbarItemsColor;
    public ImageView backButtonImage;
    public ImageView helpIcon;

    public LinearLayout rewardLayout;
    public ImageView closeIcon;
    public TextView rewardValueText;
    public TextView footerText;
    public CardView cardView;

    /**
     * The same object as this, captured at construction and passed to helpers that need the
     * activity.
     */
    public final FlyyCustomInviteAndEarnActivity selfActivity = this;
    /**
     * Offer id from the extra (default 0), replaced by a numeric deep-link value; it is used by
     * the visit event, the detail request and sharing after a permission grant.
     */
    public Integer offerId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.flyy_activity_invitations_custom_placeholder);

        logoImage = findViewById(R.id.program_logo);
        codeLabel = findViewById(R.id.inviter_code_label);
        referralLabel = findViewById(R.id.share_referral_code);
        rewardText = findViewById(R.id.reward_text);

        shareLayout = findViewById(R.id.referral_code_layout);
        codeLayout = findViewById(R.id.referral_code_container);
        inviteLayout = findViewById(R.id.invite_amigo_container);
        shareIcon = findViewById(R.id.share_icon);
        shareText = findViewById(R.id.share_text);
        inviteButtonText = findViewById(R.id.invite_amigo_action_text);
        shareButtonText = findViewById(R.id.share_referral_code_action_text);
        titleText = findViewById(R.id.header_title);
        backButtonImage = findViewById(R.id.header_back);
        toolbar = findViewById(R.id.toolbar);
        helpIcon = findViewById(R.id.toolbar_help);
        footerText = findViewById(R.id.terms_description);

        titleText.setTypeface(FlyyHelper.secondaryFont);
        codeLabel.setTypeface(FlyyHelper.primaryFont);
        referralLabel.setTypeface(FlyyHelper.primaryFont);
        rewardText.setTypeface(FlyyHelper.primaryFont);
        shareText.setTypeface(FlyyHelper.primaryFont);
        inviteButtonText.setTypeface(FlyyHelper.primaryFont);
        shareButtonText.setTypeface(FlyyHelper.primaryFont);
        footerText.setTypeface(FlyyHelper.primaryFont);

        LinearLayout mainLayout = findViewById(R.id.invite_main_layout);
        LinearLayout shadowLayout = findViewById(R.id.shadow_bottom);
        rewardLayout = findViewById(R.id.reward_layout);
        cardView = findViewById(R.id.contentLayout);
        rewardValueText = findViewById(R.id.reward_value);
        closeIcon = findViewById(R.id.close_icon);
        rewardValueText.setTypeface(FlyyHelper.primaryFont);

        // getThemeColor must return a string Color.parseColor accepts, such as "#ff5722"; any
        // other string throws IllegalArgumentException and onCreate stops here.
        int color = Color.parseColor(FlyyHelper.getThemeColor(this));

        toolbar.setBackgroundColor(color);
        FlyyHelper.setBoldText(shareText);

        shareIcon.setColorFilter(color);
        shareButtonText.setTextColor(color);
        // In dark theme the invite button takes its fill and stroke from theme keys; otherwise its
        // GradientDrawable background gets the theme colour as both fill and a 10px stroke.
        if (FlyyHelper.isDarkTheme(selfActivity)) {
            FlyyHelper.applyThemeBackground(inviteLayout, "_flyy_sp_current_dark_theme_button_bg_color");
            FlyyHelper.applyThemeStroke(inviteLayout, "_flyy_sp_current_dark_theme_button_bg_color");
        } else {
            GradientDrawable buttonShape = (GradientDrawable) inviteLayout.getBackground();
            buttonShape.setStroke(10, color);
            buttonShape.setColor(color);
        }

        // The code box gets a 2px theme-colour stroke. Its fill comes from
        // ColorUtils.setAlphaComponent(color, 50).
        GradientDrawable buttonShape2 = (GradientDrawable) codeLayout.getBackground();
        buttonShape2.setStroke(2, color);
        // An alpha of 50 out of 255 is about 20% opacity, so the code box shows a light tint of
        // the theme colour.
        buttonShape2.setColor(ColorUtils.setAlphaComponent(color, 50));

        // Optional colour string from the caller; when present and non-empty it overrides the
        // theme-based title and icon colours below.
        String itemsColor = getIntent().getStringExtra("flyy_toolbar_items_color");

        // Registered users see the segment title from RewardsManager; everyone else sees a fixed
        // default title.
        if (RewardsManager.isRegistered) {
            titleText.setText(RewardsManager.segmentTitle);
        } else {
            titleText.setText("Refer & Earn");
        }

        backButtonImage.setOnClickListener(new ViewActionListener(this, 14));

        if (itemsColor != null && !itemsColor.isEmpty()) {
            titleText.setTextColor(Color.parseColor(itemsColor));
            backButtonImage.setColorFilter(Color.parseColor(itemsColor));
            helpIcon.setColorFilter(Color.parseColor(itemsColor));
        } else {
            // Without an intent colour, dark theme uses the heading text colour key for all three
            // items and light theme uses white.
            if (FlyyHelper.isDarkTheme(selfActivity)) {
                int roundColor = Color.parseColor(FlyyHelper.getThemeValue(selfActivity, "_flyy_sp_current_dark_theme_heading_text_color"));
                helpIcon.setColorFilter(roundColor);
                backButtonImage.setColorFilter(roundColor);
                titleText.setTextColor(roundColor);
            } else {
                helpIcon.setColorFilter(Color.WHITE);
                backButtonImage.setColorFilter(Color.parseColor("#ffffff"));
                titleText.setTextColor(Color.parseColor("#ffffff"));

            }
        }
        // All four handlers share this activity and differ only by code: 0 share text, 1 invite
        // text, 2 code layout, 3 help icon.
        shareButtonText.setOnClickListener(new CustomInviteClickHandler(this, 0));
        inviteButtonText.setOnClickListener(new CustomInviteClickHandler(this, 1));
        shareLayout.setOnClickListener(new CustomInviteClickHandler(this, 2));

        helpIcon.setVisibility(View.VISIBLE);
        helpIcon.setOnClickListener(new CustomInviteClickHandler(this, 3));

        offerId = getIntent().getIntExtra("flyy_offer_id", 0);
        //when offer is opened from deeplink
        if ((getIntent().getAction() != null) && (getIntent().getAction().equals(Intent.ACTION_VIEW))) {
            Uri data = getIntent().getData();
            // Parsed as in a deep link: "offerId=7" gives 7, while a non-numeric value is logged
            // and the extra's id stays.
            if (data != null && data.getQueryParameterNames() != null && data.getQueryParameterNames().contains("offerId") && data.getQueryParameter("offerId") != null) {
                try {
                    offerId = Integer.valueOf(data.getQueryParameter("offerId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        FlyyUIEvent flyyUIEvent = new FlyyUIEvent(offerId, "custom_invite_screen_visited");
        flyyUIEvent.sendCallback();

        Retrofit client = ApiClient.createRetrofit(selfActivity, null, null, false);
        FlyyApi apiInterface = client.create(FlyyApi.class);
        Call call = apiInterface.getOfferDetail(offerId);
        // The request runs asynchronously; its result reaches the dispatcher with code 21 after
        // onCreate has returned.
        call.enqueue(new CallbackDispatcher(this, 21));

        FlyyHelper.applyDefaultStyle(findViewById(R.id.invite_header_layout));
        FlyyHelper.applyThemeBg(findViewById(R.id.shadow_bottom), "_flyy_sp_current_dark_theme_shadow_bg_color");
        FlyyHelper.applyThemeBg(findViewById(R.id.main_card), "_flyy_sp_current_dark_theme_shadow_bg_color");

        // Dark-theme overrides run after the light defaults above, so they replace them.
        if (FlyyHelper.isDarkTheme(selfActivity)) {
            FlyyHelper.applyThemeBg(findViewById(R.id.invite_main_layout), "_flyy_sp_current_dark_theme_main_bg_color");
            FlyyHelper.applyThemeTextColor(rewardText, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyThemeTextColor(codeLabel, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyThemeTextColor(referralLabel, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.setBoldText(shareButtonText);
            FlyyHelper.applyThemeTextColor(inviteButtonText, "_flyy_sp_current_dark_theme_heading_text_color");
            FlyyHelper.applyThemeTextColor(rewardValueText, "_flyy_sp_current_dark_theme_heading_text_color");
            FlyyHelper.applyThemeTextColor(footerText, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyThemeBackground(findViewById(R.id.header_background), "_flyy_sp_current_dark_theme_main_bg_color");
            FlyyHelper.applyThemeBackground(rewardLayout, "_flyy_sp_current_dark_theme_offers_card_bg_color");
            FlyyHelper.applyThemeStroke(rewardLayout, "_flyy_sp_current_dark_theme_offers_card_bg_color");
            FlyyHelper.applyThemeBg(cardView, "_flyy_sp_current_dark_theme_shadow_bg_color");
        }

        // When the hide-sections preference is true, the footer and reward block are removed from
        // layout; the default false keeps them.
        if (PreferenceManager.getDefaultSharedPreferences(selfActivity).getBoolean(FlyyHelper.HIDE_SECTIONS_PREF, false)) {
            footerText.setVisibility(View.GONE);
            rewardLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1: {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];

                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            OfferShare.shareOffer(selfActivity, offerId, "");
                        }
                    }
                }
            }
            break;

        }
    }
}
