/*
 * Shows a poll for the game id passed in the launching intent. onCreate binds the views, applies
 * insets and either configured or fixed theme colors, shows a loading message, enqueues the poll
 * request with a ReceiverEntry callback, wires the back, share and deeplink listeners and sends a
 * "poll_screen_visited" event. The static methods take the activity as an argument and change its
 * views: updateButtons sets the bottom bar from questionsData, showPollList builds the option grid
 * and showErrorMessage replaces the loading view with an error. onCreate also sets the static
 * instance and messageHandler fields, overwriting whatever an earlier activity stored there.
 */
package velnenix.com.flyy.views.polls;

import app.dispatch2.MessageDispatchHandler;

import app.garririx.listeners.ViewActionListener;

import app.polls.PollAdapter;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import pollactions.ReceiverEntry;

import pollactions.ClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import compat.AndroidComponentHelper;

import java.util.List;

import retrofit2.Retrofit;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.FlyyUIEvent;

public class FlyyPollsActivity extends AppCompatActivity {
    public final FlyyPollsActivity self = this;
    /**
     * Set in onCreate, so it holds the most recently created activity of this class.
     */
    public static FlyyPollsActivity instance;
    /**
     * Read from the "game_id" extra, defaulting to 0 when absent; the same value goes to the poll
     * request, the adapter's pollId and the UI event.
     */
    public int gameId;
    public LinearLayout deeplinkLayout;
    public LinearLayout shareLinkLayout;
    public LinearLayout bottomLayout;
    /**
     * updateButtons reads this without a null check, so it must be set before updateButtons is
     * called.
     */
    public FlyyPSQuestionsData questionsData;
    public LinearLayout loadingLayout;
    public LinearLayout errorLayout;
    public RecyclerView pollRecyclerView;
    public ImageView backButton;
    public TextView errorText;
    public TextView deeplinkButton;
    public TextView shareLinkButton;
    public TextView titleText;

    /**
     * A new handler on the main looper replaces the static field on each onCreate.
     */
    public static MessageDispatchHandler messageHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidComponentHelper.registerComponents(self);
        super.onCreate(savedInstanceState);
        FlyyHelper.setup(this);
        // Must precede every findViewById call below, which would otherwise return null.
        setContentView(R.layout.activity_polls);
        instance = this;
        View bottomBar = findViewById(R.id.bottom_bar);
        FlyyHelper.applyTopInset(bottomBar);
        View rootView = getWindow().getDecorView().getRootView();
        FlyyHelper.applyRootInsets(rootView);

        errorLayout = findViewById(R.id.error_layout);
        errorText = findViewById(R.id.error_text);
        loadingLayout = findViewById(R.id.loading_layout);
        pollRecyclerView = findViewById(R.id.poll_view);
        backButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.title);
        bottomLayout = findViewById(R.id.poll_bottom_layout);
        shareLinkLayout = findViewById(R.id.share_link_layout);
        deeplinkLayout = findViewById(R.id.deeplink_layout);
        shareLinkButton = findViewById(R.id.share_link_button);
        deeplinkButton = findViewById(R.id.deeplink_url);

        Intent intent = getIntent();
        gameId = intent.getIntExtra("game_id", 0);
        messageHandler = new MessageDispatchHandler(this, Looper.getMainLooper(), 8);
        // Color.parseColor throws IllegalArgumentException if the configured text color is not a
        // valid color string, so the config value must be well formed.
        if (FlyyHelper.isCustomTheme(self)) {
            if (FlyyHelper.isImageHidden(self)) {
                findViewById(R.id.defaultImageView).setVisibility(View.INVISIBLE);
            } else {
                FlyyHelper.loadImage(self, FlyyHelper.getConfigValue(self, FlyyHelper.defaultImageUrl), (ImageView) findViewById(R.id.defaultImageView));
            }
            ((TextView) findViewById(R.id.loading_bar_message)).setTextColor(Color.parseColor(FlyyHelper.getConfigValue(self, FlyyHelper.textColorKey)));
            titleText.setTextColor(Color.parseColor(FlyyHelper.getConfigValue(self, FlyyHelper.textColorKey)));
            deeplinkButton.setTextColor(Color.parseColor(FlyyHelper.getConfigValue(self, FlyyHelper.textColorKey)));
            shareLinkButton.setTextColor(Color.parseColor(FlyyHelper.getConfigValue(self, FlyyHelper.textColorKey)));
            FlyyHelper.applyBackground(deeplinkLayout, FlyyHelper.getConfigValue(self, FlyyHelper.backgroundColorKey));
            FlyyHelper.applyBackground(shareLinkLayout, FlyyHelper.getConfigValue(self, FlyyHelper.backgroundColorKey));
        } else {

            // Without a custom theme, both button backgrounds use the same fixed color and the
            // text colors keep their layout defaults.
            FlyyHelper.applyBackground(deeplinkLayout, "#C7222A");
            FlyyHelper.applyBackground(shareLinkLayout, "#C7222A");
        }

        backButton.setOnClickListener(new ViewActionListener(this, 25));

        ((TextView) findViewById(R.id.loading_bar_message)).setTypeface(FlyyHelper.fontTypeface);
        titleText.setTypeface(FlyyHelper.fontTypeface);
        // Shown before the request starts so the user sees it while the response is pending.
        FlyyHelper.showMessage(self, self.getString(R.string.loading_polls));


        Retrofit retrofit = ApiClient.createRetrofit(self, null, null, false);
        FlyyApi apiInterface = retrofit.create(FlyyApi.class);
        // The call is asynchronous, so the callback runs after onCreate returns, when every view
        // field above is already bound.
        apiInterface.startPollSurvey(gameId).enqueue(new ReceiverEntry(this));

        // Both layouts share one listener class, told apart only by the second argument.
        shareLinkLayout.setOnClickListener(new ClickListener(this, 0));
        deeplinkLayout.setOnClickListener(new ClickListener(this, 1));

        // Sent on every onCreate, so a recreated activity sends it again.
        FlyyUIEvent uiEvent = new FlyyUIEvent(Integer.valueOf(gameId), "poll_screen_visited");
        uiEvent.sendCallback();

    }

    @Override
    public final void onDestroy() {

        FlyyHelper.onActivityDestroyed(self);
        super.onDestroy();
    }

    // event 4 hides the bottom bar, 1 shows both buttons, 2 only the share button, anything else only the deeplink button
    public static void updateButtons(FlyyPollsActivity self, int event) {
        // Each button stays GONE unless its text is non-null and non-empty, so "shows both" in the
        // comment above holds only when both texts are present.
        int deeplink = View.GONE;
        int shareLink = View.GONE;
        if (self.questionsData.getDeeplinkButtonText()!=null && !self.questionsData.getDeeplinkButtonText().isEmpty()) {
            deeplink = View.VISIBLE;
        }
        if (self.questionsData.getShareLinkButtonText()!=null && !self.questionsData.getShareLinkButtonText().isEmpty()) {
            shareLink = View.VISIBLE;
        }

        // Example: with event 2, share text "Share" and an empty deeplink text, the bar is
        // visible, the share layout visible and the deeplink layout gone; with event 1 and both
        // texts empty, the bar is visible but holds no visible button.
        if (event == 4) {
            self.bottomLayout.setVisibility(View.GONE);
        } else {
            self.bottomLayout.setVisibility(View.VISIBLE);
            if (event == 1) {
                self.shareLinkLayout.setVisibility(shareLink);
                self.deeplinkLayout.setVisibility(deeplink);
                // Text is set even when the layout is GONE, so a hidden button still receives the
                // (possibly null) text.
                self.shareLinkButton.setText(self.questionsData.getShareLinkButtonText());
                self.deeplinkButton.setText(self.questionsData.getDeeplinkButtonText());
            } else if (event == 2) {
                self.shareLinkLayout.setVisibility(shareLink);
                self.deeplinkLayout.setVisibility(View.GONE);
                self.shareLinkButton.setText(self.questionsData.getShareLinkButtonText());
            } else {
                self.shareLinkLayout.setVisibility(View.GONE);
                self.deeplinkLayout.setVisibility(deeplink);
                self.deeplinkButton.setText(self.questionsData.getDeeplinkButtonText());
            }
        }
    }

    /**
     * optionType must be non-null, since equalsIgnoreCase is called on it.
     */
    public static void showPollList(FlyyPollsActivity self, List options, String optionType, Boolean alreadyVoted, FlyyPSQuestionsData.Response response) {

        // Example: "TEXT" or "text" gives one column per row; any other type, such as "image",
        // gives two.
        int numberOfColumns = 2;
        if (optionType.equalsIgnoreCase("text")) {
            numberOfColumns = 1;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(self, numberOfColumns);
        self.pollRecyclerView.setLayoutManager(gridLayoutManager);
        PollAdapter pollAdapter = new PollAdapter();
        // Starts at -1, which matches no adapter position.
        pollAdapter.selectedPosition = -1;
        pollAdapter.activity = self.self;
        pollAdapter.optionType = optionType;
        pollAdapter.options = options;
        pollAdapter.pollId = self.gameId;
        pollAdapter.hasVoted = alreadyVoted;
        pollAdapter.response = response;
        // Each call builds a new layout manager and adapter, replacing any earlier list.
        self.pollRecyclerView.setAdapter(pollAdapter);
    }

    /**
     * Hides only the loading view; the poll list and bottom bar keep their current visibility.
     */
    public static void showErrorMessage(FlyyPollsActivity self, String message) {
        self.loadingLayout.setVisibility(View.GONE);
        self.errorText.setText(message);
        self.errorLayout.setVisibility(View.VISIBLE);
    }
}
