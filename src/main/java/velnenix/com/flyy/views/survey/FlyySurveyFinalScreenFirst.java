/*
 * Shows the thank-you screen that follows a survey. onCreate binds its views and reads the survey
 * data parcel from the intent. SelectionUtils.stateOf and the two button texts then decide which
 * footer buttons appear. It applies either the stored custom theme, which also supplies the title
 * and message text, or fixed default button colours. The click listeners receive this activity
 * plus an int selecting the action, and a visit event is sent at the end.
 */
package velnenix.com.flyy.views.survey;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import raffle.ui.DispatchClickListener;

import flyy.survey.listeners.FinalScreenFirstClickListener;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.FlyyUIEvent;

import ui.WindowSetup;

import selection.SelectionUtils;

public class FlyySurveyFinalScreenFirst extends AppCompatActivity {

    public final FlyySurveyFinalScreenFirst self = this;

    /**
     * Static handle that each onCreate overwrites.
     */
    public static FlyySurveyFinalScreenFirst instance;
    public FlyyPSQuestionsData pstData;
    public LinearLayout footerLayout, shareLinkButton, deeplinkButton;
    public ImageView backButton;
    public TextView shareLinkText, deeplinkText;
    public TextView titleText, subtitleText;

    /**
     * The helper's back transition is applied after the default back handling has run.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        FlyyHelper.applyBackTransition(self);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowSetup.apply(this);
        super.onCreate(savedInstanceState);
        FlyyHelper.setupActivity(this);
        setContentView(R.layout.flyy_activity_survey_final_screen_first);

        FlyyHelper.setupToolbar(findViewById(R.id.toolbar));

        FlyyHelper.setupRootView(getWindow().getDecorView().getRootView());

        instance = this;

        titleText = findViewById(R.id.title);
        subtitleText = findViewById(R.id.subtitle);
        backButton = findViewById(R.id.backButton);
        footerLayout = findViewById(R.id.footerLayout);
        shareLinkButton = findViewById(R.id.shareLinkButton);
        deeplinkButton = findViewById(R.id.deeplinkButton);
        shareLinkText = findViewById(R.id.shareLinkButtonTxt);
        deeplinkText = findViewById(R.id.deeplinkButtonTxt);

        // pstData is null when the extra is missing; the footer block is then skipped, and the
        // footer and its buttons keep their layout visibility.
        pstData = getIntent().getParcelableExtra("flyy_pst_data");

        if(pstData != null) {
            int layoutType = SelectionUtils.stateOf(pstData);
            // A button counts as present only when its text is non-null and non-empty, so
            // layoutType decides which buttons may show and the text decides whether each one
            // does. For example, layoutType 1 with an empty deeplink text shows just the share
            // button.
            boolean hasDeeplinkButton = pstData.getDeeplinkButtonText() != null && !pstData.getDeeplinkButtonText().isEmpty();
            int deeplinkVisibility = hasDeeplinkButton ? View.VISIBLE : View.GONE;

            boolean hasShareLinkButton = pstData.getShareLinkButtonText() != null && !pstData.getShareLinkButtonText().isEmpty();
            int shareLinkVisibility = hasShareLinkButton ? View.VISIBLE : View.GONE;

            // 4: no footer, 1: both buttons, 2: share link only, otherwise deeplink only
            if (layoutType == 4) {
                footerLayout.setVisibility(View.GONE);
            } else {
                footerLayout.setVisibility(View.VISIBLE);
                if (layoutType == 1) {
                    // Both texts are set even when their button is hidden.
                    shareLinkButton.setVisibility(shareLinkVisibility);
                    deeplinkButton.setVisibility(deeplinkVisibility);
                    shareLinkText.setText(pstData.getShareLinkButtonText());
                    deeplinkText.setText(pstData.getDeeplinkButtonText());
                } else if (layoutType == 2) {
                    shareLinkButton.setVisibility(shareLinkVisibility);
                    deeplinkButton.setVisibility(View.GONE);
                    shareLinkText.setText(pstData.getShareLinkButtonText());
                } else {
                    shareLinkButton.setVisibility(View.GONE);
                    deeplinkButton.setVisibility(deeplinkVisibility);
                    deeplinkText.setText(pstData.getDeeplinkButtonText());
                }
            }
        }

        // Every Color.parseColor below throws IllegalArgumentException if the stored preference is
        // not a parseable colour.
        if (FlyyHelper.hasCustomTheme(self)) {
            if (FlyyHelper.isCloseIconHidden(self)) {
                findViewById(R.id.imageCloseSVG).setVisibility(View.INVISIBLE);
            } else {
                FlyyHelper.loadImage(self, FlyyHelper.getPreference(self, FlyyHelper.closeIconKey), findViewById(R.id.imageCloseSVG));
            }

            // Under a custom theme, the title and subtitle are replaced by stored thank-you
            // strings; otherwise they keep the layout's text.
            titleText.setText(FlyyHelper.getPreference(self, FlyyHelper.thankYouTitleKey));
            subtitleText.setText(FlyyHelper.getPreference(self, FlyyHelper.thankYouMessageKey));

            titleText.setTextColor(Color.parseColor(FlyyHelper.getColorPreference(self, FlyyHelper.textColorKey)));
            subtitleText.setTextColor(Color.parseColor(FlyyHelper.getColorPreference(self, FlyyHelper.textColorKey)));
            ((TextView) findViewById(R.id.headerTitle)).setTextColor(Color.parseColor(FlyyHelper.getColorPreference(self, FlyyHelper.textColorKey)));
            deeplinkText.setTextColor(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.textColorKey)));
            shareLinkText.setTextColor(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.textColorKey)));

            // Both footer buttons share the primary colour, so they look the same whichever ones
            // are shown.
            FlyyHelper.applyBackgroundColor(deeplinkButton, FlyyHelper.getPreference(self, FlyyHelper.primaryColorKey));
            FlyyHelper.applyBackgroundColor(shareLinkButton, FlyyHelper.getPreference(self, FlyyHelper.primaryColorKey));
        } else {
            // Without a custom theme, both buttons get one fixed colour and the texts keep their
            // layout colours.
            FlyyHelper.applyBackgroundColor(deeplinkButton, "#C7222A");
            FlyyHelper.applyBackgroundColor(shareLinkButton, "#C7222A");
        }

        // The back button uses DispatchClickListener, while the two footer buttons use
        // FinalScreenFirstClickListener, told apart by their int.
        backButton.setOnClickListener(new DispatchClickListener(this, 3));
        shareLinkButton.setOnClickListener(new FinalScreenFirstClickListener(this, 0));
        deeplinkButton.setOnClickListener(new FinalScreenFirstClickListener(this, 1));

        ((TextView) findViewById(R.id.headerTitle)).setTypeface(FlyyHelper.boldTypeface);
        titleText.setTypeface(FlyyHelper.boldTypeface);
        subtitleText.setTypeface(FlyyHelper.regularTypeface);

        // This event is built without a game id, unlike the one sent by the question screen.
        FlyyUIEvent event = new FlyyUIEvent("survey_final_thank_you_screen_visited");
        event.sendCallback();
    }
}
