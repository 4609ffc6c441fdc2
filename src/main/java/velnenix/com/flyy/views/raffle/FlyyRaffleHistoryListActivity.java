/*
 * Shows a paged list of past raffles. onCreate sets up a vertical RecyclerView inside a
 * NestedScrollView, attaches a scroll listener built with this activity to the scroll view and
 * requests page 1. loadHistoryPage shows a shared progress dialog and enqueues the history
 * request, giving the page number to both the API call and the response handler. currentPage,
 * hasMorePages, items, adapter and the visible-count fields are public, and this class itself
 * never changes them. Retry buttons and a return from system settings (request 121) reload
 * whatever currentPage holds.
 */
package velnenix.com.flyy.views.raffle;

import app.dialog.DialogBuilder;

import app.garririx.ui.ApiClient;
import app.garririx.ui.AllItemsDividerDecoration;
import app.garririx.ui.FlyyApi;
import app.observer.DispatchAdapter;

import raffle.ui.DispatchClickListener;
import raffle.ui.RaffleHistoryAdapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.views.FlyyBaseActivity;

public class FlyyRaffleHistoryListActivity extends FlyyBaseActivity {

    public final FlyyRaffleHistoryListActivity self = this;
    public LinearLayout emptyContainer;
    /**
     * Starts at 1, so the first request in onCreate asks for page 1.
     */
    public int currentPage = 1;
    public boolean hasMorePages = true;
    /**
     * Built once and reused for every page load, so each new request shows the same dialog again.
     */
    public ProgressDialog progressDialog;
    public CardView summaryCard;
    public TextView titleText, headerText;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    public String currencyLabel;
    public List items = new ArrayList();
    public LinearLayoutManager layoutManager;
    public int visibleCount, firstVisibleIndex;
    public RaffleHistoryAdapter adapter;

    public final void loadHistoryPage(int page) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();

        // page is passed twice, to the request and to the response handler (together with 12), so
        // the handler knows which page the result belongs to.
        ApiClient.createRetrofit(self, null, null, false).create(FlyyApi.class).getRaffleHistory(page).enqueue(new DialogBuilder(this, page, 12));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads currentPage whatever the resultCode, since only onClicked opens settings for a
        // result.
        if (requestCode == 121) {
            loadHistoryPage(currentPage);
        }
    }

    public void onClicked(View view) {
        int clickId = view.getId();
        if (clickId == R.id.btn_try_again || clickId == R.id.btn_claim_reward) {
            loadHistoryPage(currentPage);
        } else if (clickId == R.id.btn_open_settings) {
            startActivityForResult(new Intent("android.settings.SETTINGS"), 121);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_raffles_history);

        emptyContainer = findViewById(R.id.error_cont);
        summaryCard = findViewById(R.id.cv_history_detail);
        // titleText and rule1Text below are the same view, both found by rule_one_text.
        titleText = findViewById(R.id.rule_one_text);
        scrollView = findViewById(R.id.history_scroll);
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
        FlyyUIEvent mixpanelEventModel = new FlyyUIEvent("raffle_history_list_screen_visited");
        mixpanelEventModel.sendCallback();
        recyclerView = findViewById(R.id.rv_recycler_view);
        // With nested scrolling off, the whole list moves with the outer NestedScrollView, so
        // scroll changes reach that view's listener rather than the recycler.
        recyclerView.setNestedScrollingEnabled(false);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are laid out from
        // the top instead of in reverse.
        layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new AllItemsDividerDecoration(self, 10));
        FlyyHelper.setNavBarPadding(findViewById(R.id.top_cont));
        FlyyHelper.setNavBarPadding(findViewById(R.id.lay_3rd_container));
        FlyyHelper.setStatusBarPadding(findViewById(R.id.back_cont));
        FlyyHelper.applyBackgroundColor(findViewById(R.id.center_cont), "_flyy_sp_current_dark_theme_main_bg_color");
        FlyyHelper.applyBackgroundColor(findViewById(R.id.bg_toolbar), "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyTextColor(titleText, "_flyy_sp_current_dark_theme_labels_text_color");
        currencyLabel = getIntent().getStringExtra("currency_label");

        headerText = findViewById(R.id.txt_raffle);
        headerText.setTypeface(FlyyHelper.regularFont);

        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new DispatchClickListener(this, 1));

        headerText.setText("History");

        // The listener goes on the scroll view, not the recycler, because the recycler does not
        // scroll by itself once nested scrolling is off.
        scrollView.setOnScrollChangeListener(new DispatchAdapter(this, 5));

        loadHistoryPage(currentPage);
    }
}
