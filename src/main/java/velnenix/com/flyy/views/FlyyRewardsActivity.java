/*
 * Shows the user's wallets in a horizontal strip and their rewards in a two-column grid that loads
 * page by page as the user scrolls. onCreate binds the views, sets up the grid, hooks the outer
 * scroll view to the pager and wires navigation. It creates J0 and passes it to the wallet load so
 * that reply arrives as a message, then requests page 1. loadPage records the page before
 * requesting it, so page always names the last page asked for. J0 is static and set only from
 * onCreate to onDestroy.
 */
package velnenix.com.flyy.views;

import app.callbacks2.CallbackDispatcher;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks3.FlyyCallbackHandler;
import app.dispatch2.MessageDispatchHandler;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui2.BackOrOffersClick;
import app.garririx.ui2.RewardsActionClick;
import app.garririx.ui2.SpacingItemDecoration;
import java.util.List;
import velnenix.com.flyy.R;

/**
 * Rewards screen: the wallets list and the user's rewards (scratch cards). J0 takes 231 (wallets
 * loaded) and 1242 (a reward left the list). The back arrow closes it and "See offers" goes back to
 * the offers screen that opened it, or opens one (BackOrOffersClick 0 and 1); Offers and Wallet
 * below are RewardsActionClick 0 and 2.
 */
public class FlyyRewardsActivity extends FlyyBaseActivity {
    public static Handler J0;
    public Context context;
    /**
     * Last page requested; starts at 1 and changes only through loadPage.
     */
    public int page = 1;
    public int totalCount;
    public int visibleItemCount;
    public int totalItemCount;
    public RecyclerView walletList;
    public RecyclerView rewardsList;
    /** The rewards list's layout manager; the scroll pager (callbacks2.CallbackDispatcher 24) reads it. */
    public LinearLayoutManager layoutManager;
    public ProgressBar progressBar;
    public TextView emptyView;
    /** Shown while more pages remain; hidden by the rewards-page callback on a short or empty page. */
    public View loadMoreView;
    /** Shown when the server refuses the rewards page. */
    public View errorView;
    /** Shown when the rewards-page request fails (no connection). */
    public View offlineView;
    public View referCodeLayout;
    public TextView referCodeText;
    public View seeOffersButton;
    public View seeOffersLayout;
    public TextView greetingText;
    /** The page's show_theme, the rewards adapter's display mode. */
    public int showTheme;
    public List offers;
    public RecyclerView.Adapter rewardsAdapter;
    public Dialog scratchDialog;
    /** Ref of an offer whose scratch card opens once the page that holds it arrives. */
    public String pendingRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_rewards);
        walletList = findViewById(R.id.rewards_wallet_list);
        rewardsList = findViewById(R.id.rewards_list);
        progressBar = findViewById(R.id.rewards_progress);
        emptyView = findViewById(R.id.empty_view);
        loadMoreView = findViewById(R.id.rewards_load_more);
        errorView = findViewById(R.id.rewards_error);
        offlineView = findViewById(R.id.rewards_offline);
        referCodeLayout = findViewById(R.id.rewards_refer_code_layout);
        referCodeText = findViewById(R.id.rewards_refer_code);
        seeOffersButton = findViewById(R.id.rewards_see_offers);
        seeOffersLayout = findViewById(R.id.rewards_see_offers_layout);
        greetingText = findViewById(R.id.rewards_greeting);
        context = this;
        // Two columns; it fits the LinearLayoutManager field because GridLayoutManager extends
        // LinearLayoutManager.
        layoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, 2);
        rewardsList.setLayoutManager(layoutManager);
        ((androidx.core.widget.NestedScrollView) findViewById(R.id.rewards_scroll)).setOnScrollChangeListener(new CallbackDispatcher(this, 24));
        walletList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        walletList.addItemDecoration(new SpacingItemDecoration(this, 0));
        findViewById(R.id.rewards_back).setOnClickListener(new BackOrOffersClick(this, 0));
        seeOffersButton.setOnClickListener(new BackOrOffersClick(this, 1));
        findViewById(R.id.rewards_nav_offers).setOnClickListener(new RewardsActionClick(this, 0));
        findViewById(R.id.rewards_nav_wallet).setOnClickListener(new RewardsActionClick(this, 2));
        // Created before loadWallet so the wallet reply has a live handler; kind 5 ties its
        // messages to this screen.
        J0 = new MessageDispatchHandler(this, 5);
        FlyyWalletActivity.loadWallet(this, J0);
        // The first page; later pages go through the same method with a higher number.
        loadPage(1);
    }

    /** Requests one page of rewards; FlyyCallbackHandler 20 fills the screen from the reply. */
    public void loadPage(int page) {
        // Set before enqueueing, so page holds the number while the request is in flight;
        // loadPage(3) leaves page at 3 even if that request fails.
        this.page = page;
        ApiClient.getClient(this, null, null, false).create(FlyyApi.class).getRewards(page).enqueue(new FlyyCallbackHandler<>(this, 20));
    }

    @Override
    protected void onDestroy() {
        // Cleared so late wallet or reward messages find no handler instead of this destroyed
        // screen.
        J0 = null;
        super.onDestroy();
    }
}
