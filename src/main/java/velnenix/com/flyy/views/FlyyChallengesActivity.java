/*
 * Shows the details of one challenge offer. onCreate inflates the layout and reads the offer
 * object and id from the launching intent; a numeric offerId query parameter on a VIEW deep link
 * replaces the id. It then reports a screen-visit event and either binds the passed offer at once,
 * enqueues a detail request when the network is up, or hides the content. bindOffer fills text,
 * image, terms and button, starts a countdown to the end or start time, and wires the action
 * button only when isLive is true. onDestroy cancels that countdown.
 */
package velnenix.com.flyy.views;

import app.garririx.listeners.ViewActionListener;

import app.rewards.sdk.RewardsManager;

import app.holder.ClickActionListener;

import app.callbacks3.FlyyCallbackHandler;

import app.garririx.ui.ApiClient;

import app.garririx.ui.FlyyApi;

import app.garririx.ui2.CountdownTimerDispatcher;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import java.text.ParseException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Retrofit;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyUIEvent;

public class FlyyChallengesActivity extends FlyyBaseActivity {

    public TextView toolbarTitle;
    public TextView titleText;
    public TextView descriptionText;
    public TextView statusText;
    public TextView subtitleText;
    public TextView termsText;
    public TextView actionButton;
    public CardView buttonCard;

    public ImageView backButton;
    public ImageView offerImage;

    public LinearLayout termsLayout;

    public LinearLayout contentLayout;

    /**
     * Id sent with the visit event and the detail request; it is 0 when the intent has neither the
     * extra nor a parsable deep-link value.
     */
    public Integer offerId;

    /**
     * Created by bindOffer only when a positive remaining time exists; otherwise it stays null,
     * which onDestroy checks before cancelling.
     */
    public CountdownTimerDispatcher countDownTimer;
    /**
     * Set to this in onCreate; disableButton reads colours through it, so disableButton cannot run
     * before onCreate.
     */
    public FlyyChallengesActivity currentActivity;
    public FlyyOffers offerData;
    /**
     * Decides in bindOffer whether the action button is wired or greyed out; onCreate copies it
     * from the offer before binding, and bindOffer clears it when the computed time has already
     * passed.
     */
    public boolean isLive = false;


    /**
     * Greys out the action button and detaches its listener. The cast requires the button
     * background to be a GradientDrawable; any other drawable throws ClassCastException.
     */
    public final void disableButton() {
        actionButton.setEnabled(false);
        ((GradientDrawable) actionButton.getBackground()).setColor(currentActivity.getColor(R.color.flyy_grey));
        actionButton.setOnClickListener(null);
    }

    /**
     * Fills the screen from one offer. The views it uses are looked up in onCreate, so it must run
     * after them, and isLive must be set before the call because it picks the button state near
     * the end.
     */
    public final void bindOffer(FlyyOffers offerData) {
        contentLayout.setVisibility(View.GONE);

        titleText.setText(FlyyHelper.cleanText(offerData.getTitle()));

        String iconUrl = offerData.getCurrencyIconUrl();
        String rewardText = offerData.getCurrencyLabel();

        // With no end time no countdown starts and statusText keeps its layout text.
        if (offerData.getEndsAt() != null) {
            try {
                if (offerData.isLive()) {
                    Date currentDate = new Date();
                    // Remaining time is the end minus now in milliseconds: an end 90 000 ms ahead
                    // gives 90000 and starts a timer, while an end already past gives zero or less
                    // and takes the ended branch.
                    long endLongMillis = FlyyHelper.dateFormat.parse(offerData.getEndsAt()).getTime() - currentDate.getTime();

                    if (endLongMillis > 0) {
                        countDownTimer = new CountdownTimerDispatcher(this, endLongMillis, 0);
                        countDownTimer.start();

                        statusText.setText("Ends in");
                    } else {
                        statusText.setText("Challenge Ended 00h:00m:00s");
                        isLive = false;
                        disableButton();
                    }
                } else {
                    // For an offer that is not live yet, the countdown targets the start time
                    // instead.
                    Date currentDate = new Date();
                    long startLongMillis = FlyyHelper.dateFormat.parse(offerData.getStartsAt()).getTime() - currentDate.getTime();
                    if (startLongMillis > 0) {
                        countDownTimer = new CountdownTimerDispatcher(this, startLongMillis, 0);
                        countDownTimer.start();
                        statusText.setText("Starts in");
                    } else {
                        statusText.setText("Challenge Ended 00h:00m:00s");
                        isLive = false;
                        disableButton();
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        descriptionText.setText(FlyyHelper.cleanText(offerData.getDescription()));

        if (offerData.getImageUrl() != null && !offerData.getImageUrl().isEmpty()) {
            offerImage.setVisibility(View.VISIBLE);
            FlyyHelper.loadImage(this, offerData.getImageUrl(), offerImage);
        }

        // Terms text comes from offerTerms when it is non-empty, else from offerDetails, else the
        // section is hidden.
        if (offerData.getOfferTerms() != null && offerData.getOfferTerms().length() > 0) {
            termsLayout.setVisibility(View.VISIBLE);

            termsText.setText(FlyyHelper.cleanText(offerData.getOfferTerms()));
        } else if (offerData.getOfferDetails() != null && offerData.getOfferDetails().length() > 0) {
            termsLayout.setVisibility(View.VISIBLE);

            termsText.setText(FlyyHelper.cleanText(offerData.getOfferDetails()));
        } else {
            termsLayout.setVisibility(View.GONE);
        }

        // A blank label such as "  " trims to length 0, so the card keeps its layout visibility
        // and default text.
        if (offerData.getButtonText() != null && offerData.getButtonText().trim().length() > 0) {
            buttonCard.setVisibility(View.VISIBLE);
            actionButton.setText(offerData.getButtonText());
        }

        // Live offers get a click listener; otherwise disableButton runs, repeating the greyed
        // state if the time check above already applied it.
        if (isLive) {
            actionButton.setEnabled(true);
            FlyyHelper.applyDefaultStyle(actionButton);
            actionButton.setOnClickListener(new ClickActionListener(this, false, 8));
        } else {
            disableButton();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();

        // When terms must be shown and are not yet accepted, a bottom sheet gets the offer as the
        // "offer" parcelable and is made non-cancelable, so back presses and outside taps do not
        // dismiss it.
        if (offerData.isToShowTnc() && !offerData.isTncAccepted()) {
            FlyyBottomSheetDialogFragment flyyBottomSheetDialogFragment = new FlyyBottomSheetDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("offer", offerData);
            flyyBottomSheetDialogFragment.setArguments(args);
            flyyBottomSheetDialogFragment.show(fragmentManager, "Flyy Bottom Sheet Dialog Fragment");
            flyyBottomSheetDialogFragment.setCancelable(false);
        }
    }


    /**
     * Routes header clicks by view id: either help id asks RewardsManager for app info, the
     * settings layout opens system settings with request code 121, and any other id does nothing.
     */
    public void onClicked(View v) {
        int id = v.getId();
        if (id == R.id.help_layout || id == R.id.help_container) {
            RewardsManager.requestAppInfoFor(currentActivity);
        } else if (id == R.id.settings_layout) {
            Intent i = new Intent(android.provider.Settings.ACTION_SETTINGS);
            startActivityForResult(i, 121);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentActivity = this;

        this.setContentView(R.layout.flyy_activity_definitions);

        FlyyHelper.applyDefaultStyle(findViewById(R.id.header_container));

        offerData = getIntent().getParcelableExtra("flyy_offer_data");
        offerId = getIntent().getIntExtra("flyy_offer_id", 0);
        //when offer is opened from deeplink
        if ((getIntent().getAction() != null) && (getIntent().getAction().equals(Intent.ACTION_VIEW))) {
            Uri data = getIntent().getData();
            if (data != null && data.getQueryParameterNames() != null && data.getQueryParameterNames().contains("offerId") && data.getQueryParameter("offerId") != null) {
                try {
                    // A value such as "42" gives 42; a non-numeric one such as "abc" throws
                    // NumberFormatException, which is caught, leaving the id from the extra.
                    offerId = Integer.valueOf(data.getQueryParameter("offerId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The event title is empty when the offer still has to be fetched.
        FlyyUIEvent flyyUIEvent = new FlyyUIEvent(offerId, offerData != null ? offerData.getTitle() : "", "challenge_details_screen_visited");
        flyyUIEvent.sendCallback();


        toolbarTitle = findViewById(R.id.header_title);

        titleText = findViewById(R.id.offer_title);
        descriptionText = findViewById(R.id.offer_description);
        statusText = findViewById(R.id.offer_status);
        subtitleText = findViewById(R.id.offer_subtitles);
        termsText = findViewById(R.id.offer_terms_description);
        actionButton = findViewById(R.id.action_button);

        backButton = findViewById(R.id.header_back);
        ImageView helpButton = findViewById(R.id.header_help);
        offerImage = findViewById(R.id.offer_image);
        ImageView settingsButton = findViewById(R.id.header_settings);

        LinearLayout headerContainer = findViewById(R.id.header_container);

        termsLayout = findViewById(R.id.terms_layout);

        buttonCard = findViewById(R.id.flyy_custom_invite_button_card);


        titleText.setTypeface(FlyyHelper.primaryFont);
        descriptionText.setTypeface(FlyyHelper.primaryFont);
        statusText.setTypeface(FlyyHelper.primaryFont);
        subtitleText.setTypeface(FlyyHelper.primaryFont);
        termsText.setTypeface(FlyyHelper.primaryFont);
        actionButton.setTypeface(FlyyHelper.primaryFont);
        TextView termsLabel = findViewById(R.id.terms_title_label);
        termsLabel.setTypeface(FlyyHelper.primaryFont);

        backButton.setOnClickListener(new ViewActionListener(this, 13));

        // Looked up before the branch below, because bindOffer and the offline branch both hide
        // it.
        contentLayout = findViewById(R.id.contentLayout);

        LinearLayout helpLayout = findViewById(R.id.help_layout);
        LinearLayout settingsLayout = findViewById(R.id.settings_layout);

        TextView errorText = findViewById(R.id.offers_error_text);
        TextView emptyText = findViewById(R.id.offers_empty_text);
        errorText.setTypeface(FlyyHelper.secondaryFont);
        emptyText.setTypeface(FlyyHelper.secondaryFont);

        toolbarTitle.setText("Challenges");
        toolbarTitle.setTypeface(FlyyHelper.secondaryFont);

        // A passed offer is bound now; otherwise, with network, the detail request is enqueued
        // with a handler that receives this activity; with no network the content is hidden.
        if (offerData != null) {
            isLive = offerData.isLive();
            bindOffer(offerData);
        } else if (FlyyHelper.isNetworkAvailable(this)) {
            Retrofit client = ApiClient.createRetrofit(currentActivity, null, null, false);
            FlyyApi apiInterface = client.create(FlyyApi.class);
            Call call = apiInterface.getChallengeDetail(offerId);
            call.enqueue(new FlyyCallbackHandler(this, 17));
        } else {
            contentLayout.setVisibility(View.GONE);
        }

        // Theme backgrounds and colours are applied by preference key after the branch above,
        // whichever path it took.
        FlyyHelper.applyThemeBg(findViewById(R.id.main_layout), "_flyy_sp_current_dark_theme_main_bg_color");
        FlyyHelper.applyThemeBg(findViewById(R.id.action_layout), "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyThemeBg(buttonCard, "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyThemeBackground(actionButton, "_flyy_sp_current_dark_theme_button_bg_color");
        FlyyHelper.applyThemeTextColor(actionButton, "_flyy_sp_current_dark_theme_heading_text_color");
        FlyyHelper.applyThemeTextColor(toolbarTitle, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyThemeTextColor(actionButton, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyThemeTextColor(descriptionText, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyThemeTextColor(titleText, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyThemeTextColor(statusText, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyThemeTextColor(termsText, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyThemeTextColor(termsLabel, "_flyy_sp_current_dark_theme_labels_text_color");
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops the countdown from ticking once the activity is destroyed.
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Each header icon gets a drawable resource id as its tag before applyTintTag is given the
        // view.
        ImageView helpImage = findViewById(R.id.header_help);
        helpImage.setTag(R.drawable.flyy_back_arrow_white);
        FlyyHelper.applyTintTag(this, helpImage);

        ImageView settingsImage = findViewById(R.id.header_settings);
        settingsImage.setTag(R.drawable.flyy_info_icon_white);
        FlyyHelper.applyTintTag(this, settingsImage);
    }
}
