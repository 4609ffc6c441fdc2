/*
 * Shows the final survey screen with the user's own result and other entries that each carry a
 * score range and a title. onCreate binds its views, applies custom or default theming, and reads
 * three intent extras: survey data, a list of additional entries and the user's entry. It sets the
 * footer buttons by the same rules as the first final screen. It fills the greeting, title,
 * description and avatar from the user's entry. The remaining entries go to a horizontal
 * RecyclerView after the user's own entry is removed from the list, and a visit event is sent
 * last.
 */
package velnenix.com.flyy.views.survey;

import app.survey.ui.AdditionalDataAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import flyy.survey.listeners.FinalScreenSecondClickListener;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.FlyyUIEvent;

import ui.WindowSetup;

import selection.SelectionUtils;

public class FlyySurveyFinalScreenSecond extends AppCompatActivity {

    public final FlyySurveyFinalScreenSecond self = this;

    /**
     * Static handle that each onCreate overwrites.
     */
    public static FlyySurveyFinalScreenSecond instance;
    public FlyyPSQuestionsData pstData;
    public LinearLayout footerLayout, shareLinkButton, deeplinkButton;
    public ImageView backButton, avatar;
    public TextView shareLinkText, deeplinkText, titleText, descriptionText, greetingText;
    public RecyclerView dataRecycler;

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
        setContentView(R.layout.flyy_activity_survey_final_screen_second);

        FlyyHelper.setupToolbar(findViewById(R.id.toolbar));

        FlyyHelper.setupRootView(getWindow().getDecorView().getRootView());

        instance = this;

        greetingText = findViewById(R.id.greetings);
        titleText = findViewById(R.id.userDataTitle);
        descriptionText = findViewById(R.id.subtitle);
        dataRecycler = findViewById(R.id.dataRecycler);
        avatar = findViewById(R.id.avatar);
        backButton = findViewById(R.id.backButton);
        LinearLayout userDataLayout = findViewById(R.id.userDataLayout);
        footerLayout = findViewById(R.id.footerLayout);
        shareLinkButton = findViewById(R.id.shareLinkButton);
        deeplinkButton = findViewById(R.id.deeplinkButton);
        shareLinkText = findViewById(R.id.shareLinkButtonTxt);
        deeplinkText = findViewById(R.id.deeplinkButtonTxt);

        // The additional entries scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dataRecycler.setLayoutManager(layoutManager);

        if (FlyyHelper.hasCustomTheme(self)) {
            if (FlyyHelper.isCloseIconHidden(self)) {
                findViewById(R.id.imageCloseSVG).setVisibility(View.INVISIBLE);
            } else {
                FlyyHelper.loadImage(self, FlyyHelper.getPreference(self, FlyyHelper.closeIconKey), findViewById(R.id.imageCloseSVG));
            }

            ((TextView) findViewById(R.id.headerTitle)).setTextColor(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.textColorKey)));
            // Each Color.parseColor throws IllegalArgumentException if the stored preference is
            // not a parseable colour string.
            greetingText.setTextColor(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.textColorKey)));
            titleText.setTextColor(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.textColorKey)));
            // The description uses the secondary text colour, while the other texts use the main
            // text colour.
            descriptionText.setTextColor(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.secondaryTextColorKey)));
            deeplinkText.setTextColor(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.textColorKey)));
            shareLinkText.setTextColor(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.textColorKey)));

            // Without a custom theme, both buttons fall back to one fixed colour below.
            FlyyHelper.applyBackgroundColor(deeplinkButton, FlyyHelper.getPreference(self, FlyyHelper.primaryColorKey));
            FlyyHelper.applyBackgroundColor(shareLinkButton, FlyyHelper.getPreference(self, FlyyHelper.primaryColorKey));
        } else {
            FlyyHelper.applyBackgroundColor(deeplinkButton, "#C7222A");
            FlyyHelper.applyBackgroundColor(shareLinkButton, "#C7222A");
        }

        // Each of these three extras is null when the intent lacks it.
        pstData = getIntent().getParcelableExtra("flyy_pst_data");
        // getParcelableArrayListExtra returns a list typed by its Parcelable bound, and the cast
        // through raw ArrayList lets it be viewed as an AdditionalData list. The cast is
        // unchecked, so a wrong element type only fails when an element is read.
        var additionalData = (ArrayList<FlyyPSQuestionsData.AdditionalData>) (ArrayList) getIntent().getParcelableArrayListExtra("flyy_survey_additional_data");
        var userData = (FlyyPSQuestionsData.UserData) getIntent().getParcelableExtra("flyy_survey_user_data");

        if (pstData != null) {
            // The footer rules match FlyySurveyFinalScreenFirst: layoutType chooses which buttons
            // may appear, and a button stays hidden when its text is null or empty.
            int layoutType = SelectionUtils.stateOf(pstData);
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

        // Gson serialises null as the string "null" and leaves out null fields by default, so a
        // UserData whose fields are all null becomes "{}"; both cases go to the else branch below.
        String userDataJSONString = new Gson().toJson(userData);

        if (userData != null && !userDataJSONString.equals("{}")) {
            // The greeting uses the stored user name in both branches.
            greetingText.setText("Hi " + FlyyHelper.getUserName(self));
            titleText.setText(userData.getTitle());
            descriptionText.setText(userData.getDescription());
            FlyyHelper.loadImage(self, userData.getImageUrl(), avatar);
        } else {
            // With no usable user entry, the avatar is hidden and the title and description keep
            // their layout text.
            avatar.setVisibility(View.GONE);
            greetingText.setText("Hi " + FlyyHelper.getUserName(self));
        }

        // No adapter is attached when the list is missing or empty.
        if (additionalData != null && !additionalData.isEmpty()) {
            // Leave out the entry that matches the user's own result
            if (userData != null && !userDataJSONString.equals("{}")) {
                // The loop walks backward so removing index i does not shift entries still to be
                // checked; with 3 entries, removing index 2 leaves indices 0 and 1 unchanged. A
                // match needs equal fromScore, equal toScore and titles equal ignoring case. The
                // user entry's fromScore, toScore and title must be non-null here, or the calls
                // throw NullPointerException.
                for (int i = additionalData.size() - 1; i >= 0; i--) {
                    var data = additionalData.get(i);
                    if (userData.getFromScore().equals(data.getFromScore()) && userData.getToScore().equals(data.getToScore()) && userData.getTitle().equalsIgnoreCase(data.getTitle())) {
                        additionalData.remove(i);
                    }
                }
            }
            // The adapter gets the screen and the filtered list through its fields; if every entry
            // matched, it is still attached with an empty list.
            AdditionalDataAdapter adapter = new AdditionalDataAdapter();
            adapter.screen = self;
            adapter.items = additionalData;
            dataRecycler.setAdapter(adapter);
        }

        // The int selects the action, and all three listeners hold this activity.
        backButton.setOnClickListener(new FinalScreenSecondClickListener(this, 0));
        shareLinkButton.setOnClickListener(new FinalScreenSecondClickListener(this, 1));
        deeplinkButton.setOnClickListener(new FinalScreenSecondClickListener(this, 2));

        ((TextView) findViewById(R.id.headerTitle)).setTypeface(FlyyHelper.boldTypeface);
        greetingText.setTypeface(FlyyHelper.boldTypeface);
        titleText.setTypeface(FlyyHelper.boldTypeface);
        descriptionText.setTypeface(FlyyHelper.regularTypeface);

        // Sent after all views are set up, without a game id.
        FlyyUIEvent event = new FlyyUIEvent("survey_final_risk_profiles_screen_visited");
        event.sendCallback();
    }
}
