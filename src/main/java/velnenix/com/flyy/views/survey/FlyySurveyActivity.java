/*
 * Runs the survey question screen for one game. onCreate reads the game id from the launching
 * intent, binds the views and applies either the stored custom theme colours or fixed defaults. It
 * then wires the click listeners and a view-model observer, shows a progress dialog and queues the
 * survey request, whose callback receives this activity. showQuestion switches the options list
 * between a grid for multiple-choice questions and a flexbox row with a visible slider for any
 * other type, and updateProgress moves that slider. Views, the question list and the current index
 * are public fields, and the listeners, callbacks and adapters created here are each handed this
 * activity.
 */
package velnenix.com.flyy.views.survey;

import app.survey.ui.SurveyOptionAdapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import flyy.survey.listeners.SurveyLoadCallback;
import flyy.survey.listeners.SurveyNavigationClickListener;

import observers.StateObserver;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.FlyyUIEvent;

import ui.WindowSetup;

import app.survey.model.OptionSelection;
import app.survey.model.SurveyViewModel;

public class FlyySurveyActivity extends AppCompatActivity {

    public final FlyySurveyActivity self = this;

    public int gameId;
    public FlexboxLayoutManager flexLayoutManager;
    public List<FlyyPSQuestionsData.PsQuestion> questions;
    /**
     * Index into questions of the question being shown; it starts at 0, the first entry.
     */
    public int currentQuestionIndex = 0;
    /**
     * Static handle that each onCreate overwrites, so it refers to the most recently created
     * survey screen.
     */
    public static FlyySurveyActivity instance;
    public final ArrayList selectedAnswers = new ArrayList<>();
    public final ArrayList answerHistory = new ArrayList<>();

    public TextView questionTitle, errorText;
    public ProgressBar progressBar;
    public AppCompatSeekBar ratingSeekBar;
    public ImageView backButton, thumbDownIcon, thumbUpIcon;
    public RecyclerView optionsRecycler;
    public LinearLayout footerLayout, submitButton, thumbUpContainer, thumbDownContainer, loadingLayout, errorLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowSetup.apply(this);
        super.onCreate(savedInstanceState);
        FlyyHelper.setupActivity(this);
        setContentView(R.layout.flyy_activity_survey);

        instance = this;

        FlyyHelper.setupToolbar(findViewById(R.id.surveyToolbar));
        FlyyHelper.setupRootView(getWindow().getDecorView().getRootView());

        questions = new ArrayList<>();
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes while the questions list is rebuilt empty.
        SurveyViewModel surveyViewModel = new ViewModelProvider(this).get(SurveyViewModel.class);

        errorLayout = findViewById(R.id.errorLayout);
        loadingLayout = findViewById(R.id.loadingLayout);
        errorText = findViewById(R.id.errorText);
        ratingSeekBar = findViewById(R.id.ratingSeekBar);
        backButton = findViewById(R.id.backButton);
        optionsRecycler = findViewById(R.id.optionsRecycler);
        questionTitle = findViewById(R.id.questionTitle);
        thumbDownIcon = findViewById(R.id.thumbDownIcon);
        thumbUpIcon = findViewById(R.id.thumbUpIcon);
        thumbDownContainer = findViewById(R.id.thumbDownContainer);
        thumbUpContainer = findViewById(R.id.thumbUpContainer);
        progressBar = findViewById(R.id.progressBar);
        submitButton = findViewById(R.id.submitButton);
        footerLayout = findViewById(R.id.footerLayout);

        // The loading layout starts hidden; showError also hides it before it reveals the error
        // layout.
        loadingLayout.setVisibility(View.GONE);

        // gameId falls back to 0 when the intent has no "game_id" extra, and that value goes into
        // both the survey request and the visit event.
        gameId = getIntent().getIntExtra("game_id", 0);

        // The options list does not take part in nested scrolling with its parent.
        optionsRecycler.setNestedScrollingEnabled(false);
        // Both thumb toggles start painted as unselected, using the same theme branch as the
        // selector methods below.
        setThumbDownSelected(false);
        setThumbUpSelected(false);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // stored colour preference read in this branch must be a valid colour string.
        if (FlyyHelper.hasCustomTheme(self)) {
            if (FlyyHelper.isCloseIconHidden(self)) {
                // INVISIBLE keeps the close icon's space in the toolbar, unlike GONE.
                findViewById(R.id.imageCloseSVG).setVisibility(View.INVISIBLE);
            } else {
                FlyyHelper.loadImage(self, FlyyHelper.getPreference(self, FlyyHelper.closeIconKey), findViewById(R.id.imageCloseSVG));
            }

            ((TextView) findViewById(R.id.headerTitle)).setTextColor(Color.parseColor(FlyyHelper.getColorPreference(self, FlyyHelper.textColorKey)));
            questionTitle.setTextColor(Color.parseColor(FlyyHelper.getColorPreference(self, FlyyHelper.textColorKey)));
            errorText.setTextColor(Color.parseColor(FlyyHelper.getColorPreference(self, FlyyHelper.textColorKey)));
            FlyyHelper.applyBackgroundColor(submitButton, getThemeColor());
            ((TextView) findViewById(R.id.submitText)).setTextColor(Color.parseColor(FlyyHelper.getColorPreference(self, FlyyHelper.onPrimaryColorKey)));
            // LIGHTEN keeps the lighter value of the drawable and the accent colour in each
            // channel, so darker parts of the track and thumb take on the accent colour.
            ratingSeekBar.getProgressDrawable().setColorFilter(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.accentColorKey)), PorterDuff.Mode.LIGHTEN);
            ratingSeekBar.getThumb().setColorFilter(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.accentColorKey)), PorterDuff.Mode.LIGHTEN);
            progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(FlyyHelper.getPreference(self, FlyyHelper.textColorKey))));
        } else {
            // Without a custom theme, only the submit button background is set here; the texts and
            // slider keep their layout colours.
            FlyyHelper.applyBackgroundColor(submitButton, "#FFE7E5");
        }

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // The maximum is the screen width in pixels minus 35 dp. For example, a width of 1080 px
        // at 3x density gives 1080 − 105 = 975, and the starting progress of 50 dp is 150.
        ratingSeekBar.setMax(size.x - (FlyyHelper.dpToPx(35)));
        ratingSeekBar.setPadding(0, 0, 0, 0);
        ratingSeekBar.setProgress(FlyyHelper.dpToPx(50));
        // Disabled so the user cannot drag the slider; in this class its position is set only by
        // setProgress calls here, in showQuestion and in updateProgress.
        ratingSeekBar.setEnabled(false);

        progressBar.setProgress(0);

        backButton.setOnClickListener(new SurveyNavigationClickListener(this, 0));

        // The observer is registered with this activity as its lifecycle owner.
        surveyViewModel.selectedOption.observe(this, new StateObserver(this, 1));

        // The dialog goes up before the request is queued; onDestroy asks the helper to dismiss
        // it.
        FlyyHelper.showProgressDialog(self, self.getString(R.string.flyy_please_wait));

        FlyyApi api = ApiClient.createRetrofit(self, null, null, false).create(FlyyApi.class);

        // enqueue runs the request asynchronously, and SurveyLoadCallback, holding this activity,
        // receives the outcome.
        api.startPollSurvey(gameId).enqueue(new SurveyLoadCallback(this));

        ((TextView) findViewById(R.id.headerTitle)).setTypeface(FlyyHelper.boldTypeface);
        ((TextView) findViewById(R.id.submitText)).setTypeface(FlyyHelper.boldTypeface);
        questionTitle.setTypeface(FlyyHelper.boldTypeface);

        // Each navigation listener gets the same activity; the int it is built with is the only
        // thing that tells them apart.
        thumbDownContainer.setOnClickListener(new SurveyNavigationClickListener(this, 1));
        thumbUpContainer.setOnClickListener(new SurveyNavigationClickListener(this, 2));
        submitButton.setOnClickListener(new SurveyNavigationClickListener(this, 3));

        // The visit event carries the game id read from the intent.
        FlyyUIEvent event = new FlyyUIEvent(gameId, "survey_screen_visited");
        event.sendCallback();
    }

    /**
     * Static and given the screen explicitly. It hides the loading layout before showing the error
     * layout so the two are not visible together.
     */
    public static void showError(FlyySurveyActivity self, String message) {
        self.loadingLayout.setVisibility(View.GONE);
        self.errorText.setText(message);
        self.errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With a custom theme, the selected state uses the primary colour as background and the
     * onPrimary colour for the icon, while unselected uses primaryLight as background and the
     * primary colour for the icon. The default branch has one fixed colour act as the icon tint
     * when unselected and as the background when selected.
     */
    public final void setThumbUpSelected(boolean isSelected) {
        if (FlyyHelper.hasCustomTheme(self)) {
            FlyyHelper.applyBackgroundColor(thumbUpContainer, isSelected ? getThemeColor() : FlyyHelper.getPreference(self, FlyyHelper.primaryLightColorKey));
            thumbUpIcon.setColorFilter(Color.parseColor(isSelected ? FlyyHelper.getPreference(self, FlyyHelper.onPrimaryColorKey) : getThemeColor()));
        } else {
            FlyyHelper.applyBackgroundColor(thumbUpContainer, isSelected ? "#C7222A" : "#FFE7E5");
            thumbUpIcon.setColorFilter(Color.parseColor(isSelected ? "#ffffff" : "#C7222A"));
        }
    }

    /**
     * Mirrors setThumbUpSelected for the thumbs-down container. Neither method changes the other
     * toggle, so a caller wanting one exclusive choice must set both.
     */
    public final void setThumbDownSelected(boolean isSelected) {
        if (FlyyHelper.hasCustomTheme(self)) {
            FlyyHelper.applyBackgroundColor(thumbDownContainer, isSelected ? getThemeColor() : FlyyHelper.getPreference(self, FlyyHelper.primaryLightColorKey));
            thumbDownIcon.setColorFilter(Color.parseColor(isSelected ? FlyyHelper.getPreference(self, FlyyHelper.onPrimaryColorKey) : getThemeColor()));
        } else {
            FlyyHelper.applyBackgroundColor(thumbDownContainer, isSelected ? "#C7222A" : "#FFE7E5");
            thumbDownIcon.setColorFilter(Color.parseColor(isSelected ? "#ffffff" : "#C7222A"));
        }
    }

    /**
     * Returns the stored primary colour string, which callers here pass to Color.parseColor or
     * applyBackgroundColor.
     */
    public final String getThemeColor() {
        return FlyyHelper.getPreference(self, FlyyHelper.primaryColorKey);
    }

    /**
     * A question type equal to "multi_choice" (ignoring case) takes the grid path and every other
     * type takes the rating path; a null type throws NullPointerException here.
     */
    public final void showQuestion(FlyyPSQuestionsData.PsQuestion q, int index) {
        if (q.getQuestionType().equalsIgnoreCase("multi_choice")) {
            ratingSeekBar.setVisibility(View.GONE);
            questionTitle.setText(q.getTitle());

            // One column when the option type is "text", two columns for any other option type.
            GridLayoutManager layoutManager = new GridLayoutManager(this, q.getOptionType().equalsIgnoreCase("text") ? 1 : 2);
            optionsRecycler.setLayoutManager(layoutManager);

            SurveyOptionAdapter adapter = new SurveyOptionAdapter(this, q.getOptionType(), q.getOptions(), index);
            optionsRecycler.setAdapter(adapter);
        } else {
            ratingSeekBar.setVisibility(View.VISIBLE);
            // SeekBar.setMin exists from API 26 on; on older devices the minimum stays at the
            // default of 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ratingSeekBar.setMin(FlyyHelper.dpToPx(35));
            // The slider resets to 50 dp for each new rating question.
            ratingSeekBar.setProgress(FlyyHelper.dpToPx(50));
            questionTitle.setText(q.getTitle());

            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            // Kept in a field rather than a local, so the flexbox manager stays reachable after
            // this call.
            flexLayoutManager = new FlexboxLayoutManager(self);
            flexLayoutManager.setFlexDirection(0);
            flexLayoutManager.setAlignItems(4);
            flexLayoutManager.setFlexWrap(0);
            optionsRecycler.setLayoutManager(flexLayoutManager);

            // The adapter is given "rating" as its option type whatever q.getOptionType() returns.
            SurveyOptionAdapter adapter = new SurveyOptionAdapter(this, "rating", q.getOptions(), index);
            optionsRecycler.setAdapter(adapter);
        }
    }

    public final void updateProgress(OptionSelection progress) {
        // The new position is current + total/2 using integer division. For example, current 300
        // with total 200 gives 400, and total 201 also gives 400.
        int distance = progress.total / 2;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ratingSeekBar.setMin(FlyyHelper.dpToPx(35));

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // The range is recomputed from the display width at each call, so it follows the width at
        // the time of the update.
        ratingSeekBar.setMax(size.x - (FlyyHelper.dpToPx(35)));
        ratingSeekBar.setProgress(progress.current + distance);
    }

    @Override
    public final void onDestroy() {
        // The helper is asked to dismiss the dialog before super.onDestroy runs.
        FlyyHelper.dismissProgressDialog(self);
        super.onDestroy();
    }
}
