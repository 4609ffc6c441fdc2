/*
 * Shows the leaderboard for one past raffle. onCreate binds and styles the views, reads
 * raffle_title and currency_label from the intent, logs a visit event for the raffle_id extra and
 * calls loadLeaderboard. loadLeaderboard shows a progress dialog the user cannot cancel and
 * enqueues the leaderboard request, handing a dispatcher built with this activity.
 * addLeaderboardRow turns one entry into an inflated row appended to leaderboardContainer, with
 * showAttribute deciding whether the score column is filled. The retry buttons and a return from
 * system settings (request code 121) reload using the same raffle_id extra.
 */
package velnenix.com.flyy.views.raffle;

import app.dispatch3.CallbackDispatcher;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import raffle.ui.DispatchClickListener;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import java.util.Locale;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.model.raffle.FlyyRaffleLeaderboard;
import velnenix.com.flyy.views.FlyyBaseActivity;

public class FlyyRaffleHistoryDetailActivity extends FlyyBaseActivity {

    public ImageView backButton;
    public TextView titleText, prizeLabel, statusLabel, dateLabel, entriesLabel, currencyText, rewardLabel,
            winnersLabel, drawTimeText, scoreLabel, rulesLabel, helpLabel, rankLabel, raffleIdText;
    /**
     * Built on the first load and reused afterwards, so retries show the same dialog instead of
     * stacking new ones.
     */
    public ProgressDialog progressDialog;
    public CardView summaryCard;
    public NestedScrollView scrollView;
    public LinearLayout leaderboardContainer, leaderboardHeader, headerContainer,
            rankContainer, rewardContainer, rulesContainer, helpContainer;
    /**
     * Taken from the currency_label extra and shown in scoreLabel; a missing extra gives null,
     * which a TextView displays as empty text.
     */
    public String currencyLabel;
    /**
     * Defaults to false, so addLeaderboardRow leaves the score column as laid out unless this is
     * set to true before rows are built.
     */
    public boolean showAttribute;
    /**
     * Refers to the same object as this; it is passed wherever a Context or the activity is
     * needed.
     */
    public final FlyyRaffleHistoryDetailActivity self = this;

    /**
     * A null entry adds nothing. The row is inflated with a null parent, so the root layout params
     * from the XML are dropped and the container's defaults apply once the row is added.
     */
    public final void addLeaderboardRow(LayoutInflater inflater, FlyyRaffleLeaderboard leaderboardData, boolean isEvenRow) {
        if (leaderboardData != null) {
            View rowView = inflater.inflate(R.layout.flyy_raffle_leaderboard_row, (ViewGroup) null);
            LinearLayout rowLayout = rowView.findViewById(R.id.history_leaderboard_row_lay);
            // In dark theme, even and odd rows alternate between the card colour and the main
            // background colour; in light theme only even rows get the default background and odd
            // rows keep the layout's own.
            if (FlyyHelper.isDarkTheme(self)) {
                if (isEvenRow)
                    FlyyHelper.applyBackgroundColor(rowLayout, "_flyy_sp_current_dark_theme_offers_card_bg_color");
                else
                    FlyyHelper.applyBackgroundColor(rowLayout, "_flyy_sp_current_dark_theme_main_bg_color");
            } else {
                if (isEvenRow)
                    rowLayout.setBackgroundColor(self.getColor(R.color.default_bg_color));
            }

            TextView rankText = rowView.findViewById(R.id.leaderboard_rank);
            TextView nameText = rowView.findViewById(R.id.leaderboard_name);

            LinearLayout scoreLayout = rowView.findViewById(R.id.leaderboard_score_cont);
            TextView scoreText = rowView.findViewById(R.id.leaderboard_score);

            TextView rewardText = rowView.findViewById(R.id.leaderboard_reward);

            FlyyHelper.applyTextColor(rankText, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyTextColor(nameText, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyHelper.applyTextColor(rewardText, "_flyy_sp_current_dark_theme_labels_text_color");

            rankText.setTypeface(FlyyHelper.boldFont);
            nameText.setTypeface(FlyyHelper.boldFont);
            scoreText.setTypeface(FlyyHelper.boldFont);
            rewardText.setTypeface(FlyyHelper.boldFont);

            // Locale.ENGLISH keeps the digits ASCII on any device locale; for example, rank 3
            // gives the text "3".
            rankText.setText(String.format(Locale.ENGLISH, "%d", leaderboardData.getRank()));
            nameText.setText(leaderboardData.getUserName());
            // The score column is made visible and filled only while showAttribute is true.
            // Otherwise it keeps the visibility set in the layout.
            if (showAttribute) {
                scoreLayout.setVisibility(View.VISIBLE);
                scoreText.setText(String.valueOf(leaderboardData.getAttribute()));
            }
            // The %s conversion prints a null prize as the literal text null rather than failing.
            rewardText.setText(String.format(Locale.ENGLISH, "%s", leaderboardData.getPrize()));
            leaderboardContainer.addView(rowView);
        }
    }

    /**
     * Every caller passes the raffle_id extra, which is 0 when it is absent.
     */
    public final void loadLeaderboard(int id) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();

        // The call is asynchronous, so this method returns while the dialog is still showing; the
        // response goes to the dispatcher built with this activity and the integer 6.
        ApiClient.createRetrofit(self, null, null, false).create(FlyyApi.class).getRaffleLeaderboard(id).enqueue(new CallbackDispatcher(this, 6));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request 121 whatever the resultCode is, because the settings screen is
        // opened for a result only from onClicked.
        if (requestCode == 121) {
            loadLeaderboard(getIntent().getIntExtra("raffle_id", 0));
        }
    }

    public void onClicked(View view) {
        int clickId = view.getId();
        if (clickId == R.id.btn_try_again || clickId == R.id.btn_claim_reward) {
            loadLeaderboard(getIntent().getIntExtra("raffle_id", 0));
        } else if (clickId == R.id.btn_open_settings) {
            // This action string is the value of Settings.ACTION_SETTINGS.
            startActivityForResult(new Intent("android.settings.SETTINGS"), 121);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_raffles_history_detail);

        scrollView = findViewById(R.id.history_detail_scroll);
        leaderboardHeader = findViewById(R.id.leaderboard_header);
        backButton = findViewById(R.id.btn_back);
        headerContainer = findViewById(R.id.error_cont);
        summaryCard = findViewById(R.id.cv_history_detail);
        // raffleIdText and the rule1Text local further down are the same view, since both are
        // looked up by rule_one_text.
        raffleIdText = findViewById(R.id.rule_one_text);
        leaderboardContainer = findViewById(R.id.history_leaderboard_cont);
        dateLabel = findViewById(R.id.txt_entries);
        statusLabel = findViewById(R.id.txt_currency);
        prizeLabel = findViewById(R.id.txt_draw_time);
        winnersLabel = findViewById(R.id.txt_winners_label);
        rewardLabel = findViewById(R.id.txt_rank);
        drawTimeText = findViewById(R.id.txt_prize_wand);
        titleText = findViewById(R.id.txt_raffle);
        rulesLabel = findViewById(R.id.txt_winners_title);
        scoreLabel = findViewById(R.id.txt_leaderboard_reward);
        rankContainer = findViewById(R.id.rank_cont);
        currencyText = findViewById(R.id.txt_score);
        rankLabel = findViewById(R.id.txt_prize);
        helpLabel = findViewById(R.id.txt_draw_date);
        entriesLabel = findViewById(R.id.txt_entry_count);
        rewardContainer = findViewById(R.id.details_cont);
        rulesContainer = findViewById(R.id.rules_cont);
        helpContainer = findViewById(R.id.help_cont);

        rulesLabel.setTypeface(FlyyHelper.boldFont);
        winnersLabel.setTypeface(FlyyHelper.boldFont);
        helpLabel.setTypeface(FlyyHelper.boldFont);
        prizeLabel.setTypeface(FlyyHelper.mediumFont);
        statusLabel.setTypeface(FlyyHelper.boldFont);
        rankLabel.setTypeface(FlyyHelper.boldFont);
        dateLabel.setTypeface(FlyyHelper.mediumFont);
        rewardLabel.setTypeface(FlyyHelper.boldFont);
        entriesLabel.setTypeface(FlyyHelper.boldFont);
        drawTimeText.setTypeface(FlyyHelper.mediumFont);
        currencyText.setTypeface(FlyyHelper.mediumFont);
        scoreLabel.setTypeface(FlyyHelper.mediumFont);

        TextView txt_draw_date_header = findViewById(R.id.txt_draw_date_header);
        txt_draw_date_header.setTypeface(FlyyHelper.boldFont);
        TextView txt_end_date_header = findViewById(R.id.txt_end_date_header);
        txt_end_date_header.setTypeface(FlyyHelper.boldFont);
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

        titleText.setTypeface(FlyyHelper.boldFont);

        titleText.setText(getIntent().getStringExtra("raffle_title"));

        backButton.setOnClickListener(new DispatchClickListener(this, 0));
        FlyyHelper.setNavBarPadding(findViewById(R.id.top_cont));
        FlyyHelper.setNavBarPadding(findViewById(R.id.lay_3rd_container));
        FlyyHelper.setStatusBarPadding(findViewById(R.id.back_cont));
        FlyyHelper.applyBackgroundColor(findViewById(R.id.center_cont), "_flyy_sp_current_dark_theme_main_bg_color");
        FlyyHelper.applyBackgroundColor(findViewById(R.id.bg_toolbar), "_flyy_sp_current_dark_theme_offers_card_bg_color");
        // Color.parseColor throws IllegalArgumentException if the primary colour string is not in
        // a form it accepts, such as #RRGGBB.
        dateLabel.setTextColor(Color.parseColor(FlyyHelper.getPrimaryColor(self)));
        prizeLabel.setTextColor(Color.parseColor(FlyyHelper.getPrimaryColor(self)));
        drawTimeText.setTextColor(Color.parseColor(FlyyHelper.getPrimaryColor(self)));
        rulesLabel.setText("Winners");

        currencyLabel = getIntent().getStringExtra("currency_label");

        scoreLabel.setText(currencyLabel);
        FlyyUIEvent mixpanelEventModel = new FlyyUIEvent(getIntent().getIntExtra("raffle_id", 0), "raffle_history_details_screen_visited");
        mixpanelEventModel.sendCallback();

        // Loading starts here, before the remaining colours are applied; because the request is
        // asynchronous, those lines run before any response is handled.
        loadLeaderboard(getIntent().getIntExtra("raffle_id", 0));
        FlyyHelper.applyTextColor(rulesLabel, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(statusLabel, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(winnersLabel, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(rewardLabel, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(txt_draw_date_header, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(txt_end_date_header, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(scoreLabel, "_flyy_sp_current_dark_theme_labels_text_color");
    }
}
