/*
 * Shows the user's stamps campaign: stamps, rules, gifts sent and gifts shared. onCreate binds the
 * views and creates one message handler, then calls refresh. The stamps reply goes to a
 * CallbackDispatcher and the stamp request's reply to a DispatchAdapter, and both get this
 * activity. Other classes reach the screen through the static handler fields, which live only
 * between onCreate and onDestroy. campaignId stays null until a load stores it, and requestStamp
 * needs it.
 */
package velnenix.com.flyy.views.scratch;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import app.dispatch2.MessageDispatchHandler;
import app.dispatch3.CallbackDispatcher;
import app.observer.DispatchAdapter;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.scratch.SharedGiftsObject;
import velnenix.com.flyy.model.scratch.UserStampsResponse;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** Stamps campaign screen: stamps, rules and shared gifts. handler (also K0) takes 2, 123 and 125. */
public class FlyyWinRewardsAndGiftsActivity extends FlyyBaseActivity implements app.garririx.ui.Runnable {
    /**
     * handler, K0 and messageHandler all name the same handler object. They are set in onCreate
     * and set back to null in onDestroy, so a sender must check for null before posting.
     */
    public static Handler handler;
    public static Handler K0;
    public static Handler messageHandler;
    public FlyyWinRewardsAndGiftsActivity activity;
    public UserStampsResponse stampsResponse;
    /**
     * Null until the campaign loads. While it is null, requestStamp does nothing.
     */
    public Integer campaignId;
    /**
     * Starts empty, so code that reads it never finds null even before any gifts load.
     */
    public ArrayList<SharedGiftsObject> sharedGifts = new ArrayList<>();
    /** The shared-gifts list's adapter, made when the campaign first loads. */
    public RecyclerView.Adapter sharedGiftsAdapter;
    public Dialog dialog;
    public LinearLayout headerLayout;
    public ImageView logoImage;
    public TextView campaignNameText;
    public LinearLayout stampsLayout;
    public RecyclerView stampsList;
    public LinearLayout rulesLayout;
    public TextView gameRulesText;
    public TextView whatToText;
    public TextView howToText;
    public RecyclerView stampRulesList;
    public LinearLayout giftsLayout;
    public RecyclerView sentToList;
    public TextView noSentGiftsView;
    public LinearLayout sharedGiftsLayout;
    public RecyclerView sharedGiftsList;
    public TextView emptyView;
    public LinearLayout errorLayout;
    public ProgressBar progressBar;
    public TextView requestStampView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_win_rewards_and_gifts);
        activity = this;
        headerLayout = findViewById(R.id.stamps_header_layout);
        logoImage = findViewById(R.id.stamps_logo);
        campaignNameText = findViewById(R.id.stamps_campaign_name);
        stampsLayout = findViewById(R.id.stamps_layout);
        stampsList = findViewById(R.id.stamps_list);
        rulesLayout = findViewById(R.id.stamps_rules_layout);
        gameRulesText = findViewById(R.id.stamps_game_rules);
        whatToText = findViewById(R.id.stamps_what_to);
        howToText = findViewById(R.id.stamps_how_to);
        stampRulesList = findViewById(R.id.stamp_rules_list);
        giftsLayout = findViewById(R.id.stamps_gifts_layout);
        sentToList = findViewById(R.id.stamps_sent_to_list);
        noSentGiftsView = findViewById(R.id.stamps_no_sent_gifts);
        sharedGiftsLayout = findViewById(R.id.stamps_shared_gifts_layout);
        sharedGiftsList = findViewById(R.id.stamps_shared_gifts_list);
        emptyView = findViewById(R.id.empty_view);
        errorLayout = findViewById(R.id.error_layout);
        progressBar = findViewById(R.id.stamps_progress);
        // 2 (a stamp credited), 123 (reload, closing the open dialog) and 125 (a shared gift recalled).
        handler = new MessageDispatchHandler(this, Looper.getMainLooper(), 11);
        requestStampView = findViewById(R.id.stamps_request);
        // A tap made before the campaign has loaded is ignored, because requestStamp returns while
        // campaignId is null.
        requestStampView.setOnClickListener(view -> requestStamp());
        // The aliases are assigned after the handler exists, so all three static names reach the
        // same message queue.
        K0 = handler;
        messageHandler = handler;
        // The first load shows the progress bar. The bar hides again through run() once the stamp
        // images have loaded, or through showEmptyState.
        refresh(true);
    }

    /**
     * Loads the user's stamps of the live campaign (the stored campaign id, 0 before the first
     * load) again: stamps, rules, gifts sent and shared (dispatch3 CallbackDispatcher kind 7).
     */
    public void refresh(boolean showLoader) {
        // With false the bar is hidden at once, so a reload runs without the spinner.
        progressBar.setVisibility(showLoader ? View.VISIBLE : View.GONE);
        // The request carries the helper's headers and no campaign id. Its reply, or its failure,
        // is handled by CallbackDispatcher kind 7 using this activity.
        ApiClient.createRetrofit(activity, null, null, false).create(FlyyApi.class)
                .getUserStamps(FlyyHelper.getRequestHeaders(activity))
                .enqueue(new CallbackDispatcher(activity, 7));
    }

    /** Asks friends for a stamp of the campaign: the share sheet with the server's link (DispatchAdapter kind 6). */
    public void requestStamp() {
        if (campaignId == null) {
            return;
        }
        ApiClient.createRetrofit(activity, null, null, false).create(FlyyApi.class)
                .requestStamp(campaignId).enqueue(new DispatchAdapter(activity, 6));
    }

    /** Every stamp image of the list has loaded (StampsAdapter). */
    @Override
    public void run() {
        // This is the Runnable callback: it only hides the progress bar.
        hideProgress();
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /** No live stamp campaign: only the empty view shows. */
    public void showEmptyState() {
        hideProgress();
        stampsLayout.setVisibility(View.GONE);
        rulesLayout.setVisibility(View.GONE);
        giftsLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The static handlers are cleared before super.onDestroy, so messages sent after this
        // point find null instead of a dead screen.
        handler = null;
        K0 = null;
        messageHandler = null;
        super.onDestroy();
    }
}
