/*
 * Shows the detail screen for one raffle. onCreate works out the raffle id, logs a screen-visit
 * event, binds and styles the layout's views into public fields, shows a loading dialog and starts
 * an asynchronous fetch of that raffle. The fetch's callback object is given this activity. The
 * date strings, isEnded and raffleInfo are public and never assigned in this class, so
 * startCountdown depends on that shared state being set before it runs. Clicks either open a URL
 * taken from a view tag, request app info from the rewards manager, or open system settings.
 * onDestroy cancels any countdown timer that startCountdown created.
 */
package velnenix.com.flyy.views.raffle;

import androidx.appcompat.app.AlertDialog;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.dispatch2.MessageDispatchHandler;
import app.holder.ClickActionListener;
import app.observer.ActivityHolder;
import app.rewards.sdk.RewardsManager;
import app.garririx.ui2.CountdownTimerDispatcher;


import raffle.ui.RaffleNavClickListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.Date;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.model.raffle.FlyyRaffleInfoData;
import velnenix.com.flyy.views.FlyyBaseActivity;

public class FlyyRaffleActivity extends FlyyBaseActivity {
    /**
     * Fallback raffle id for when there is no offer parcelable and no flyy_raffle_id extra; in
     * that case the fetch asks for raffle 0.
     */
    public static final int DEFAULT_ID = 0;

    public LinearLayout loadingContainer, claimContainer, infoContainer, detailsContainer, rulesContainer,
            helpContainer;
    public TextView titleText, countdownText, entryCountText, drawTimeText, winnersCountText,
            entriesText,
            currencyText, prizeText, rankText, rulesText, leaderboardTitle, statusText, termsLinkText, helpText, linkText;
    public ImageView backButton, bannerImage, ticketImage, prizeImage, infoImage;
    public CardView prizeCard, winnersCard, infoCard;
    public TextView prizeValueText;
    public TextView drawDateText;
    public RecyclerView winnersRecycler;
    /**
     * Stays null until startCountdown finds a target date in the future; onDestroy checks for null
     * before cancelling it.
     */
    public CountdownTimerDispatcher countdownTimer;

    /**
     * Worked out once in onCreate, then used for both the visit event and the fetch request.
     */
    public int raffleId;
    /**
     * Parsed by startCountdown through the helper's shared date format; it must be set before that
     * call, because this class never assigns it.
     */
    public String startDateString;
    public String endDateString;
    public FlyyRaffleInfoData raffleInfo;
    /**
     * Picks the date that startCountdown counts toward: true means startDateString, false means
     * endDateString.
     */
    public boolean isEnded = false;
    public boolean isLoaded;
    /**
     * Built lazily; the null check in onCreate reuses an existing dialog rather than building a
     * second one.
     */
    public AlertDialog loadingDialog = null;
    /**
     * Declared final, so subclasses cannot reorder or replace this setup sequence.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_raffles);
        FlyyHelper.setStatusBarPadding(findViewById(R.id.top_cont));
        FlyyHelper.setNavBarPadding(findViewById(R.id.bottom_cont));
        FlyyHelper.applyBackgroundColor(findViewById(R.id.center_cont), "_flyy_sp_current_dark_theme_main_bg_color");

        // An offer parcelable wins: if one is present, its id is used even when a flyy_raffle_id
        // extra is also supplied.
        FlyyOffers flyyOffer = getIntent().getParcelableExtra("flyy_offer_data");

        if (flyyOffer != null) {
            raffleId = flyyOffer.getId();
        } else {
            raffleId = getIntent().getIntExtra("flyy_raffle_id", DEFAULT_ID);
        }

        // The event carries the id resolved just above, which is DEFAULT_ID when neither extra was
        // supplied.
        FlyyUIEvent mixpanelEventModel = new FlyyUIEvent(raffleId, "raffle_screen_visited");
        mixpanelEventModel.sendCallback();
        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            Uri intentUri = getIntent().getData();
            if (intentUri != null) {
                if (intentUri.getQueryParameterNames() != null && intentUri.getQueryParameterNames().contains("id")) {
                    if (intentUri.getQueryParameter("id") != null) {
                        int id1 = Integer.parseInt(intentUri.getQueryParameter("id"));
                    }
                }
            }
        } else {
            int id = getIntent().getIntExtra("game_id", 0);
        }

        MessageDispatchHandler mixpanelEventModelHandler = new MessageDispatchHandler(this, 10);
        titleText = findViewById(R.id.txt_raffle);

        loadingContainer = findViewById(R.id.top_cont);
        claimContainer = findViewById(R.id.claim_cont);

        NestedScrollView scrollView = findViewById(R.id.scroll_view);
        ImageView prizeImageView = findViewById(R.id.prize_img);
        backButton = findViewById(R.id.btn_back);
        bannerImage = findViewById(R.id.iv_banner);
        countdownText = findViewById(R.id.txt_countdown);
        prizeCard = findViewById(R.id.cv_first_card);
        drawTimeText = findViewById(R.id.txt_draw_time);
        winnersCountText = findViewById(R.id.txt_winners_label);
        entriesText = findViewById(R.id.txt_entries);
        currencyText = findViewById(R.id.txt_currency);
        prizeText = findViewById(R.id.txt_prize_wand);
        rankText = findViewById(R.id.txt_rank);
        rulesText = findViewById(R.id.txt_rules_label);
        infoContainer = findViewById(R.id.container_faq);
        leaderboardTitle = findViewById(R.id.txt_leaderboard);
        ticketImage = findViewById(R.id.img_ticket);
        statusText = findViewById(R.id.txt_leaderboard_reward);
        winnersRecycler = findViewById(R.id.leaderboard_recycler);
        termsLinkText = findViewById(R.id.txt_terms_link);
        helpText = findViewById(R.id.txt_help_text);
        linkText = findViewById(R.id.txt_link_text);
        infoCard = findViewById(R.id.cv_rules_card);
        winnersCard = findViewById(R.id.cv_leaderboard_card);
        prizeImage = findViewById(R.id.img_prize_icon);
        infoImage = findViewById(R.id.img_info_icon);
        prizeValueText = findViewById(R.id.txt_prize);
        drawDateText = findViewById(R.id.txt_draw_date);
        entryCountText = findViewById(R.id.txt_entry_count);
        detailsContainer = findViewById(R.id.details_cont);
        rulesContainer = findViewById(R.id.rules_cont);
        helpContainer = findViewById(R.id.help_cont);

        // Both navigation views get the same listener class, told apart only by the integer passed
        // with this activity: 0 for the back button and 1 for the claim area.
        backButton.setOnClickListener(new RaffleNavClickListener(this, 0));
        claimContainer.setOnClickListener(new RaffleNavClickListener(this, 1));
        prizeCard.setOnClickListener(new ClickActionListener(this, false, 14));
        TextView txt_container_toolbar = findViewById(R.id.txt_container_toolbar);
        txt_container_toolbar.setTypeface(FlyyHelper.boldFont);
        TextView txt_prize_header = findViewById(R.id.txt_prize_header);
        txt_prize_header.setTypeface(FlyyHelper.mediumFont);
        TextView txt_draw_date_header = findViewById(R.id.txt_draw_date_header);
        txt_draw_date_header.setTypeface(FlyyHelper.boldFont);
        TextView txt_rank_header = findViewById(R.id.txt_rank_header);
        txt_rank_header.setTypeface(FlyyHelper.boldFont);


        countdownText.setTypeface(FlyyHelper.boldFont);
        winnersCountText.setTypeface(FlyyHelper.boldFont);

        drawDateText.setTypeface(FlyyHelper.boldFont);
        drawTimeText.setTypeface(FlyyHelper.mediumFont);
        currencyText.setTypeface(FlyyHelper.boldFont);
        prizeValueText.setTypeface(FlyyHelper.boldFont);
        entriesText.setTypeface(FlyyHelper.mediumFont);
        rankText.setTypeface(FlyyHelper.boldFont);
        entryCountText.setTypeface(FlyyHelper.boldFont);
        prizeText.setTypeface(FlyyHelper.mediumFont);
        rulesText.setTypeface(FlyyHelper.boldFont);
        statusText.setTypeface(FlyyHelper.boldFont);
        leaderboardTitle.setTypeface(FlyyHelper.mediumFont);
        helpText.setTypeface(FlyyHelper.mediumFont);
        termsLinkText.setTypeface(FlyyHelper.mediumFont);
        linkText.setTypeface(FlyyHelper.mediumFont);
        // LinkMovementMethod makes link spans in these two texts respond to taps; without it,
        // links would be drawn but could not be clicked.
        termsLinkText.setMovementMethod(LinkMovementMethod.getInstance());
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        FlyyHelper.applyTextColor(rulesText,"_flyy_sp_current_dark_theme_labels_text_color");

        TextView rule1Text = findViewById(R.id.rule_one_text);
        rule1Text.setTypeface(FlyyHelper.boldFont);
        TextView rule2Text = findViewById(R.id.rule_two_text);
        rule2Text.setTypeface(FlyyHelper.boldFont);
        TextView rule3Text = findViewById(R.id.rule_three_text);
        rule3Text.setTypeface(FlyyHelper.boldFont);
        TextView rule4Text = findViewById(R.id.rule_four_text);
        rule4Text.setTypeface(FlyyHelper.boldFont);

        TextView rule5Text = findViewById(R.id.rule_five_text);
        rule5Text.setTypeface(FlyyHelper.boldFont);

        LinearLayout backContainer = findViewById(R.id.error_cont);
        LinearLayout tryAgainButton = findViewById(R.id.btn_try_again);
        LinearLayout buttonContainer = findViewById(R.id.btn_open_settings);
        // With nested scrolling off, the recycler does not scroll on its own and moves together
        // with the enclosing NestedScrollView.
        winnersRecycler.setNestedScrollingEnabled(false);
        int id = raffleId;

        // Any failure while building or showing the dialog is caught and printed, so the fetch
        // below is still enqueued even if no dialog appears.
        try {
            if (loadingDialog == null) {
                LinearLayout view = FlyyHelper.createLoadingLayout(this, "Loading...");

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                AlertDialog.Builder params = builder;

                params.setView(view);

                loadingDialog = builder.create();
            }

            loadingDialog.show();

            if (loadingDialog.getWindow() != null) {
                // copyFrom keeps every existing window attribute and only width and height become
                // WRAP_CONTENT, so the dialog shrinks to fit the loading layout; this is applied
                // after show().
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(loadingDialog.getWindow().getAttributes());
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                loadingDialog.getWindow().setAttributes(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is asynchronous, so onCreate carries on and applies the theme colours below
        // while it is in flight; the response goes to the holder built with this activity and the
        // integer 4.
        ApiClient.createRetrofit(this, null, null, false).create(FlyyApi.class).getRaffle(id).enqueue(new ActivityHolder(this,4));
        FlyyHelper.applyBackgroundColor(findViewById(R.id.bg_toolbar), "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyBackgroundColor(infoCard, "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyBackgroundColor(winnersCard, "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyTextColor(txt_container_toolbar,"_flyy_sp_current_dark_theme_sub_extra_text_color");
        FlyyHelper.applyTextColor(countdownText,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(txt_draw_date_header,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(statusText,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(leaderboardTitle,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(helpText,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(termsLinkText,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(txt_rank_header,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(linkText,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyBackgroundColor(prizeCard, "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyTextColor(txt_prize_header,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(currencyText,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(winnersCountText,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(rankText,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(rule1Text,"_flyy_sp_current_dark_theme_labels_text_color");
    }

    /**
     * The view's tag must be a String, or the cast throws ClassCastException before any URL is
     * opened.
     */
    public void onBannerClicked(View view) {
        FlyyHelper.openUrl(this, (String) view.getTag());
    }

    /**
     * Retry and claim buttons both ask the rewards manager for app info using its static app
     * context rather than this activity; the settings button opens system settings with request
     * code 121.
     */
    public void onClicked(View view) {
        int clickId = view.getId();
        if (clickId == R.id.btn_try_again || clickId == R.id.btn_claim_reward) {
            RewardsManager.requestAppInfoFor(RewardsManager.appContext);
        } else if (clickId == R.id.btn_open_settings) {
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 121);
        }
    }

    // Starts a countdown to the date that matches the current state; shows zero once it has passed.
    public static void startCountdown(FlyyRaffleActivity flyyRaffleActivity) {

        try {
            // Both branches run the same steps and differ only in which date string they parse.
            if (flyyRaffleActivity.isEnded) {
                Date date1 = FlyyHelper.dateFormat.parse(flyyRaffleActivity.startDateString);
                Date presentDate = new Date();
                // diff is the number of milliseconds until the target; for example, a target of
                // 12:00:30 read at 12:00:00 gives 30000, so a 30000 ms timer starts.
                long diff = date1.getTime() - presentDate.getTime();
                if (diff > 0) {
                    flyyRaffleActivity.countdownTimer = new CountdownTimerDispatcher(flyyRaffleActivity, diff, 6);
                    flyyRaffleActivity.countdownTimer.start();
                } else {
                    flyyRaffleActivity.countdownText.setText("00h:00m:00s");
                    flyyRaffleActivity.isEnded = false;
                }
            } else {
                Date date1 = FlyyHelper.dateFormat.parse(flyyRaffleActivity.endDateString);
                Date presentDate = new Date();
                long diff = date1.getTime() - presentDate.getTime();
                if (diff > 0) {
                    flyyRaffleActivity.countdownTimer = new CountdownTimerDispatcher(flyyRaffleActivity, diff, 6);
                    flyyRaffleActivity.countdownTimer.start();
                } else {
                    flyyRaffleActivity.countdownText.setText("00h:00m:00s");
                    flyyRaffleActivity.isEnded = false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // countdownTimer is null whenever startCountdown never found a future target or was never
        // called.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }
}
