/*
 * Shows the user's stamps screen with a rewards grid, a horizontal stamps row and an offers list,
 * each in its own RecyclerView. onCreate binds and themes the views, sets up the lists and calls
 * loadStamps(true). That shows the stamps card, recoloured from preferences, and enqueues the
 * request whose response goes to CallbackDispatcher with code 25. onDataLoaded stops the shimmer
 * and reveals the rewards grid. showMainContent and showErrorState each leave exactly one of the
 * screen's panes visible. A static MessageDispatchHandler is replaced on every onCreate.
 */
package velnenix.com.flyy.views;

import app.garririx.listeners.FlyyItemDecoration;
import app.garririx.listeners.ViewActionListener;

import app.callbacks.CallbackDispatcher;

import app.dispatch2.MessageDispatchHandler;

import app.garririx.ui.ApiClient;
import ui.DataLoadListener;
import app.garririx.ui.DividerItemDecoration;
import app.garririx.ui.FlyyApi;

import app.holder.ReferralEventsAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.scratch.UserStampsResponse;

public class FlyyStampsActivity extends FlyyBaseActivity implements DataLoadListener {

    public TextView titleTextView, rewardsListTitleView, gridTitleView;
    public RecyclerView rewardsRecyclerView, offersRecyclerView, stampsRecyclerView;
    public ArrayList items = new ArrayList<>();
    public LinearLayoutManager linearLayoutManager;
    /**
     * Static, so it outlives the instance and is overwritten by each new onCreate; it holds a
     * handler built from the most recently created activity with code 6.
     */
    public static MessageDispatchHandler pendingRefresh;
    public ReferralEventsAdapter apiService;
    public TextView titleLabel, subtitleLabel, subExtraTextView;
    public LinearLayout emptyStateLayout, errorLayout, headerLayout, footerLayout;
    public ImageView rightImageView, leftImageView;
    public ShimmerFrameLayout shimmerLayout;
    public GridLayoutManager gridLayoutManager;
    public CardView stampsCardView, emptyCardView, offersCardView;
    public NestedScrollView contentScrollView;
    public int currentPage;
    public UserStampsResponse userStamps;
    public final FlyyStampsActivity activity = this;

    /**
     * The five containers (scroll view, stamps card, empty-state layout, empty card, offers card)
     * act as mutually exclusive states: here only the scroll view stays visible.
     */
    public final void showMainContent() {
        stampsCardView.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);
        emptyCardView.setVisibility(View.GONE);
        offersCardView.setVisibility(View.GONE);
        contentScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Error state: only emptyStateLayout stays visible; the empty and offers cards are hidden too,
     * even though emptyStateLayout is shown.
     */
    public final void showErrorState() {
        contentScrollView.setVisibility(View.GONE);
        stampsCardView.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.VISIBLE);
        emptyCardView.setVisibility(View.GONE);
        offersCardView.setVisibility(View.GONE);
    }

    /**
     * With showProgress true the stamps card becomes the only visible pane and is recoloured
     * first. With false, visibility is left untouched, which is how the retry paths reload without
     * flashing the loading card. The request always carries FlyyHelper's headers.
     */
    public final void loadStamps(boolean showProgress) {
        if (showProgress) {
            contentScrollView.setVisibility(View.GONE);
            FlyyHelper.setBackgroundFromPrefs(stampsCardView, "_flyy_sp_current_dark_theme_offers_card_bg_color");
            stampsCardView.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);
            emptyCardView.setVisibility(View.GONE);
            offersCardView.setVisibility(View.GONE);
        }
        ApiClient.createRetrofit(FlyyStampsActivity.this, null, null, false)
                .create(FlyyApi.class)
                .getUserStamps(FlyyHelper.getRequestHeaders(this))
                .enqueue(new CallbackDispatcher(this,25));
    }

    /**
     * Location and retry both reload silently via loadStamps(false); the settings button opens
     * system settings with request code 121. Any other view id is ignored.
     */
    public void onClicked(View v) {
        int viewId = v.getId();
        if (viewId == R.id.location_layout || viewId == R.id.retry_button) {
            loadStamps(false);
        } else if (viewId == R.id.open_settings_button) {
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 121);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fl_activity_stamps);

        // The same navigation-bar padding helper is applied to the root, the app bar and the
        // content container.
        FlyyHelper.applyNavBarPadding(findViewById(R.id.root_layout));
        FlyyHelper.applyNavBarPadding(findViewById(R.id.appbar_layout));
        FlyyHelper.applyNavBarPadding(findViewById(R.id.root_content_layout));

        FlyyHelper.setBackgroundFromPrefs(findViewById(R.id.recyclerview_layout), "_flyy_sp_current_dark_theme_main_bg_color");

        // All four cards share the offers-card background preference key.
        FlyyHelper.setCardBackgroundFromPrefs(findViewById(R.id.combined_card_layout), "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.setCardBackgroundFromPrefs(findViewById(R.id.titleLabelLayout), "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.setCardBackgroundFromPrefs(findViewById(R.id.cardScratch), "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.setCardBackgroundFromPrefs(findViewById(R.id.emptyCard), "_flyy_sp_current_dark_theme_offers_card_bg_color");
        // Back is handled by ViewActionListener with code 20.
        findViewById(R.id.imageview_back).setOnClickListener(new ViewActionListener(this,20));

        titleTextView = findViewById(R.id.textView_title);
        rewardsRecyclerView = findViewById(R.id.rewardsRecyclerView);
        offersRecyclerView = findViewById(R.id.offersRecyclerView);
        titleLabel = findViewById(R.id.titleLabel);
        subtitleLabel = findViewById(R.id.subtitleLabel);
        emptyStateLayout = findViewById(R.id.emptyStateLayout);
        emptyCardView = findViewById(R.id.emptyCard);
        LinearLayout locationLayout = findViewById(R.id.location_layout);
        LinearLayout settingsLayout = findViewById(R.id.open_settings_button);
        LinearLayout retryLayout = findViewById(R.id.retry_button);
        offersCardView = findViewById(R.id.cardScratch);
        contentScrollView = findViewById(R.id.contentScrollView);
        stampsCardView = findViewById(R.id.stamps_card);
        subExtraTextView = findViewById(R.id.stamps_label);
        shimmerLayout = findViewById(R.id.stamps_shimmer);
        headerLayout = findViewById(R.id.header_layout);
        stampsRecyclerView = findViewById(R.id.stamps_recyclerview);
        footerLayout = findViewById(R.id.footer_layout);
        rightImageView = findViewById(R.id.next_image);
        leftImageView = findViewById(R.id.prev_image);
        errorLayout = findViewById(R.id.errorLayout);
        rewardsListTitleView = findViewById(R.id.rewardsListTitleView);
        gridTitleView = findViewById(R.id.gridTitleView);

        titleTextView.setTypeface(FlyyHelper.boldTypeface);
        TextView textViewTitle = findViewById(R.id.stamps_card_label);
        textViewTitle.setTypeface(FlyyHelper.boldTypeface);

        // A heading from the intent replaces the layout's text only when it is non-null and
        // non-empty; otherwise the default text stays.
        String rewardsListHeadingText = getIntent().getStringExtra("flyy_stamp_rewards_sc_list_title");
        if (rewardsListHeadingText != null && rewardsListHeadingText.length() > 0) {
            rewardsListTitleView.setText(rewardsListHeadingText);
        }

        String stampsListHeadingText = getIntent().getStringExtra("flyy_stamps_grid_title");
        if (stampsListHeadingText != null && stampsListHeadingText.length() > 0) {
            gridTitleView.setText(stampsListHeadingText);
        }

        // Start the shimmer animation if it is not already running
        shimmerLayout.startShimmer();

        // The rewards list is a 3-column grid with item spacing 10 given to FlyyItemDecoration.
        // The offers list uses this vertical linear manager.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager = new GridLayoutManager(this, 3);
        // Nested scrolling is disabled on each list so that the lists do not fling on their own
        // inside the scrolling content.
        rewardsRecyclerView.setNestedScrollingEnabled(false);
        rewardsRecyclerView.setLayoutManager(gridLayoutManager);
        rewardsRecyclerView.addItemDecoration(new FlyyItemDecoration(10));

        // Span count 1 with orientation 0 (RecyclerView.HORIZONTAL) gives a single horizontally
        // scrolling row of stamps.
        GridLayoutManager manager = new GridLayoutManager(this, 1, 0, false);
        stampsRecyclerView.setNestedScrollingEnabled(false);
        stampsRecyclerView.setLayoutManager(manager);
        stampsRecyclerView.addItemDecoration(new FlyyItemDecoration(11));

        offersRecyclerView.setLayoutManager(linearLayoutManager);
        offersRecyclerView.setNestedScrollingEnabled(false);
        // The 10dp divider spacing is converted to pixels for the current display before it is
        // passed in.
        offersRecyclerView.addItemDecoration(new DividerItemDecoration(
                activity, FlyyHelper.dpToPx(activity, 10f)
        ));

        // The request is enqueued before pendingRefresh is created and before the remaining labels
        // are styled.
        loadStamps(true);
        pendingRefresh = new MessageDispatchHandler(this,6);

        TextView rewardsLabel = findViewById(R.id.rewards_text_label);
        rewardsLabel.setTypeface(FlyyHelper.boldTypeface);

        TextView tapRewardsLabel = findViewById(R.id.stamps_tap_text_label);
        tapRewardsLabel.setTypeface(FlyyHelper.boldTypeface);

        TextView thankYouLabel = findViewById(R.id.error_heading);
        thankYouLabel.setTypeface(FlyyHelper.boldTypeface);

        TextView oopsLabel = findViewById(R.id.error_message);
        oopsLabel.setTypeface(FlyyHelper.boldTypeface);

        TextView locationLabel = findViewById(R.id.textView2);
        locationLabel.setTypeface(FlyyHelper.boldTypeface);

        TextView settingsLabel = findViewById(R.id.textView3);
        settingsLabel.setTypeface(FlyyHelper.boldTypeface);

        TextView retryLabel = findViewById(R.id.textView4);
        retryLabel.setTypeface(FlyyHelper.boldTypeface);

        TextView oopsThankLabel = findViewById(R.id.oops_thank_label);
        oopsThankLabel.setTypeface(FlyyHelper.boldTypeface);

        TextView brightSoonLabel = findViewById(R.id.bright_soon_label);
        brightSoonLabel.setTypeface(FlyyHelper.boldTypeface);

        titleLabel.setTypeface(FlyyHelper.boldTypeface);
        subtitleLabel.setTypeface(FlyyHelper.boldTypeface);
        rewardsListTitleView.setTypeface(FlyyHelper.boldTypeface);
        gridTitleView.setTypeface(FlyyHelper.boldTypeface);
        subExtraTextView.setTypeface(FlyyHelper.boldTypeface);

        // Most labels take the labels text-colour preference; subExtraTextView alone uses the
        // separate sub-extra colour key.
        FlyyHelper.setTextColorFromPrefs(titleLabel, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.setTextColorFromPrefs(subtitleLabel, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.setTextColorFromPrefs(gridTitleView, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.setTextColorFromPrefs(findViewById(R.id.oops_thank_label), "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.setTextColorFromPrefs(findViewById(R.id.bright_soon_label), "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.setTextColorFromPrefs(subExtraTextView, "_flyy_sp_current_dark_theme_sub_extra_text_color");
        FlyyHelper.setTextColorFromPrefs(findViewById(R.id.error_heading), "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.setTextColorFromPrefs(findViewById(R.id.rewardsListTitleView), "_flyy_sp_current_dark_theme_labels_text_color");

        // The stamps card background is set again here, after loadStamps(true) has already applied
        // the same key.
        FlyyHelper.setBackgroundFromPrefs(stampsCardView, "_flyy_sp_current_dark_theme_offers_card_bg_color");
    }

    @Override
    public final void onDataLoaded() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        rewardsRecyclerView.setVisibility(View.VISIBLE);
    }
}
