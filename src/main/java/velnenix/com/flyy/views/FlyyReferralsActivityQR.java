/*
 * Shows the user's referral history split into Pending, Completed and Expired tabs. onCreate
 * requests page pageIndex of the history with a DialogBuilder callback. It wires
 * ReferralTabClickListener instances, indexed 0 to 5, to the three tab labels and the three cards,
 * plus a scroll listener given the layout manager. allReferrals is the shared source:
 * splitReferrals partitions it into three lists, showCurrentTab picks the list matching
 * currentStatus, and showReferrals either installs a new MultiViewAdapter or shows the empty state
 * before rewriting the tab counts. splitReferrals must run before showCurrentTab, or the tabs show
 * stale lists.
 */
package velnenix.com.flyy.views;

import app.dialog.DialogBuilder;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import app.garririx.ui2.ReferralTabClickListener;

import app.integrity.SecurityTask;

import app.navigation.menu.MultiViewAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferEvent;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyReferralHistoryData;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.model.TabStatus;

public class FlyyReferralsActivityQR extends FlyyInviteAndEarnBaseActivityQR
{
    /**
     * Default for the offer id extra; 0 is reported in the visit event when no id is passed.
     */
    public static final int INITIAL_VALUE = 0;
    public final FlyyReferralsActivityQR activity = this;

    public Integer offerId;
    public FlyyOffers inviteOffers;

    public TextView pendingTab;
    public TextView completedTab;
    public TextView expiredTab;

    public CardView pendingCard;
    public CardView completedCard;
    public CardView expiredCard;
    public RecyclerView recyclerView;
    public TextView helpText;

    public TextView statusLabel;
    public ProgressBar progressBar;

    public LinearLayout emptyLayout;
    public NestedScrollView scrollView;

    /**
     * Starts at Pending, matching the tab that the selectTab call in onCreate highlights.
     */
    public TabStatus currentStatus = TabStatus.Pending;
    /**
     * Full list behind all three tabs; splitReferrals derives the per-tab lists from it.
     */
    public List<FlyyReferralHistoryData> allReferrals = new ArrayList<>();

    /**
     * Replaced with new lists on every split rather than cleared, so an adapter built earlier
     * keeps referring to the old list.
     */
    public ArrayList<FlyyReferralHistoryData> completedList = new ArrayList<>();
    public ArrayList<FlyyReferralHistoryData> pendingList = new ArrayList<>();
    public ArrayList<FlyyReferralHistoryData> expiredList = new ArrayList<>();

    public int pageSize;
    public int itemCount;
    public int currentPage = 0;
    /**
     * History pages start at 1; this is the page requested in onCreate and the value refreshView
     * checks.
     */
    public int pageIndex = 1;
    public MultiViewAdapter adapter;

    public TextView infoText;
    public TextView noteText;

    @Override
    public final void onCreate(Bundle saved)
    {
        super.onCreate(saved);
        setContentView(R.layout.flyy_activity_referrals_q_r);

        pendingTab = findViewById(R.id.pending_text);
        completedTab = findViewById(R.id.completed_text);
        expiredTab = findViewById(R.id.expired_text);
        recyclerView = findViewById(R.id.referral_recyclerview);
        helpText = findViewById(R.id.help_text);
        progressBar = findViewById(R.id.prime_pro);

        pendingCard =  findViewById(R.id.whatsapp_card);
        completedCard = findViewById(R.id.sms_card);
        expiredCard =  findViewById(R.id.copy_link_card);

        statusLabel =   findViewById(R.id.status_text);
        emptyLayout =  findViewById(R.id.no_offers_layout);
        scrollView =  findViewById(R.id.scrollView);

        infoText =  findViewById(R.id.flyy_item_subtitle);
        noteText =  findViewById(R.id.flyy_item_title);

        findViewById(R.id.help_text).setVisibility(View.VISIBLE);

        offerId = this.getIntent().getIntExtra("flyy_offer_id", INITIAL_VALUE);
        inviteOffers = this.getIntent().getParcelableExtra("flyy_offer_invite");

        // The same layout manager is shared by the RecyclerView and the scroll listener below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        // Highlights Pending first, in line with the initial currentStatus.
        selectTab(pendingTab, completedTab, expiredTab);

        FlyyHelper.applyCardElevation(pendingCard);
        FlyyHelper.applyCardElevation(completedCard);
        FlyyHelper.applyCardElevation(expiredCard);

        FlyyHelper.applyTopMargin(findViewById(R.id.bottom_layout), 1);

        // Color.parseColor throws IllegalArgumentException if the theme string is not a recognised
        // color format.
        progressBar.setIndeterminateTintList
                (ColorStateList.valueOf(Color.parseColor(
                        FlyyHelper.getThemeColor(activity))));

        completedTab.setTypeface(FlyyHelper.boldFont);
        pendingTab.setTypeface(FlyyHelper.boldFont);
        expiredTab.setTypeface(FlyyHelper.boldFont);
        helpText.setTypeface(FlyyHelper.boldFont);

        statusLabel.setTypeface(FlyyHelper.regularFont);

        ((TextView) findViewById(R.id.progress_title_text)).setTypeface(FlyyHelper.regularFont);
        ((TextView) findViewById(R.id.first_label)).setTypeface(FlyyHelper.boldFont);
        ((TextView) findViewById(R.id.second_label)).setTypeface(FlyyHelper.boldFont);
        ((TextView) findViewById(R.id.third_label)).setTypeface(FlyyHelper.boldFont);

        // The loading message goes up before the request is enqueued.
        FlyyHelper.showLoadingMessage(activity, getResources().getString(R.string.progress_updating_status));

        Retrofit retrofit = ApiClient.createRetrofit(activity, null, null, false);
        FlyyApi api = retrofit.create(FlyyApi.class);
        // Requests the current page, initially 1; the DialogBuilder receives this activity and the
        // page number along with its selector value.
        api.getReferralHistory(pageIndex).enqueue(new DialogBuilder(this, pageIndex, 6));

        // Six listener instances share this activity and differ only by index, one per tab label
        // and card.
        pendingTab.setOnClickListener(new ReferralTabClickListener(this, 0));

        completedTab.setOnClickListener(new ReferralTabClickListener(this, 1));

        expiredTab.setOnClickListener(new ReferralTabClickListener(this, 2));

        expiredCard.setOnClickListener(new ReferralTabClickListener(this, 3));

        pendingCard.setOnClickListener(new ReferralTabClickListener(this, 4));

        completedCard.setOnClickListener(new ReferralTabClickListener(this, 5));

        scrollView.setOnScrollChangeListener(
                new SecurityTask(11, this, layoutManager));

        new FlyyUIEvent(offerId, "referrals_QR_screen_visited").sendCallback();
    }

    /**
     * The selected view gets the pressed background, a ripple and the highlight text color, and
     * every view in others is reset to the plain background and dark text; a view passed in both
     * places ends up reset, since others are styled last.
     */
    public static void selectTab(TextView selected, TextView... others)
    {
        Context c = selected.getContext();

        selected.setBackground(c.getDrawable(R.drawable.bg_flyy_button_down));

        FlyyHelper.applyRipple(selected);

        selected.setTextColor(c.getColor(R.color.flyy_text_color_50));

        for (TextView other : others)
        {
            other.setBackground(c.getDrawable(R.drawable.bg_flyy_button));
            other.setTextColor(c.getColor(R.color.flyy_black_ui_elements));
        }
    }

    /**
     * Assumes each referral's getOfferEvents is non-null, since the loop iterates it directly.
     */
    public final void splitReferrals()
    {
        completedList = new ArrayList<>();
        pendingList = new ArrayList<>();
        expiredList = new ArrayList<>();

        // A failed event marks the referral expired; otherwise it is completed only when every event is
        for (FlyyReferralHistoryData referral : allReferrals)
        {
            // Worked cases: events [completed, failed] go to Expired because the failed event
            // breaks the loop; [completed, not completed] go to Pending; an empty event list
            // leaves allCompleted true, so it goes to Completed.
            boolean allCompleted = true;
            boolean hasFailed = false;

            for (FlyyOfferEvent e : referral.getOfferEvents())
            {
                if (e.isFailedReferral())
                {
                    expiredList.add(referral);
                    hasFailed = true;
                    // break stops scanning later events, so a referral lands in expiredList at
                    // most once.
                    break;
                }

                if (!e.isCompleted())
                {
                    allCompleted = false;
                }
            }

            // continue keeps an expired referral out of the completed and pending lists.
            if (hasFailed)
            {
                continue;
            }

            if (allCompleted)
            {
                completedList.add(referral);
            }
            else
            {
                pendingList.add(referral);
            }
        }
    }

    /**
     * Method use to refresh view
     */
    public final void refreshView()
    {
        // Always ends on the empty-state view, showing the status message for the current tab.
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);

        updateTitle();

        // Page 1 calls the keyboard helper; later pages instead hide the progress bar.
        if (pageIndex == 1)
        {
            FlyyHelper.hideKeyboard(activity);
        }
        else
        {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Relies on splitReferrals having filled the tab lists from allReferrals.
     */
    public final void showReferrals(List<FlyyReferralHistoryData> referrals)
    {
        // Empty when there are no referrals at all or the chosen tab's list is empty; e.g. 5
        // referrals that are all pending leave the Completed tab showing its empty message.
        if (allReferrals.isEmpty() || referrals.isEmpty())
        {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            updateTitle();
        }
        else
        {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // A new adapter is built on each call and given this activity, the list and
            // currentStatus.
            adapter = new MultiViewAdapter();

            adapter.updating = true;
            adapter.items = activity;
            adapter.data = referrals;
            adapter.source = currentStatus;

            recyclerView.setAdapter(adapter);
        }

        // Counts refresh in both branches, so the tab labels stay current even when the list is
        // empty.
        updateTabCounts();
    }

    /**
     * Picks the empty-state message from currentStatus; any status other than Pending or Completed
     * gets the incomplete-referrals string.
     */
    public final void updateTitle()
    {
        int stringResId;

        if (currentStatus == TabStatus.Pending)
        {
            stringResId = R.string.no_pending_referrals_yet;
        }
        else if (currentStatus == TabStatus.Completed)
        {
            stringResId = R.string.no_complete_referrals_yet;
        }
        else
        {
            stringResId = R.string.no_incomplete_referrals_yet;
        }

        statusLabel.setText(getResources().getString(stringResId));
    }

    public final void showCurrentTab()
    {
        // The switch-map array converts the status ordinal into case labels: label 1 shows
        // pendingList, label 2 completedList, and any other label expiredList.
        switch (app.garririx.ui2.TabStatusSwitchMap.$SwitchMap$velnenix$com$flyy$model$TabStatus[currentStatus.ordinal()])
        {
            case 1:
            {
                showReferrals(pendingList);
                break;
            }
            case 2:
            {
                showReferrals(completedList);
                break;
            }
            default:
            {
                showReferrals(expiredList);
                break;
            }
        }
    }

    public final void updateTabCounts()
    {
        // Labels come from the current list sizes, e.g. 3 pending referrals give "Pending (3)";
        // they stay unchanged until splitReferrals and this method run again.
        pendingTab.setText("Pending (" + pendingList.size() + ")");
        completedTab.setText("Completed (" + completedList.size() + ")");
        expiredTab.setText("Expired (" + expiredList.size() + ")");
    }
}
