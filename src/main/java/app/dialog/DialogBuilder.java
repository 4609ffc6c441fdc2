/*
 * Handles the replies to two paged lists, picked by kind: 12 is the raffle history, and every
 * other kind is read as the referral history. page is the page this reply belongs to; it decides
 * whether rows replace the list or extend it. Both branches end the progress display first. For
 * referrals, the tabs are rebuilt from the whole accumulated list after each page, not from the
 * new page alone.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import raffle.ui.RaffleHistoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyReferralHistory;
import velnenix.com.flyy.model.FlyyReferralHistoryData;
import velnenix.com.flyy.model.raffle.FlyyRaffleHistoryListData;
import velnenix.com.flyy.views.FlyyReferralsActivityQR;
import velnenix.com.flyy.views.raffle.FlyyRaffleHistoryListActivity;

/**
 * Replies to paged requests; kind picks the screen.
 * Kind 6 is a page of FlyyReferralsActivityQR's referral history: the page's referrals are added to
 * the ones loaded so far, split into the three tabs and the current tab is shown again. An empty or
 * failed page ends the paging and leaves the list as it is.
 * Kind 12 is a page of FlyyRaffleHistoryListActivity's past raffles: page 1 starts the list, later
 * pages are appended, and an empty page ends the paging (on page 1 it shows the empty state).
 */
public final class DialogBuilder implements Callback {
    public final Object target;
    public final int page;
    public final int kind;

    public DialogBuilder(Object target, int page, int kind) {
        this.target = target;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 12) {
            // A non-successful HTTP status is passed on as a null body, which onRaffleHistory
            // treats like an empty page.
            onRaffleHistory((FlyyRaffleHistoryListActivity) target, (FlyyRaffleHistoryListData) (response.isSuccessful() ? response.body() : null));
            return;
        }
        FlyyReferralsActivityQR activity = (FlyyReferralsActivityQR) target;
        FlyyHelper.hideProgress(activity);
        List<FlyyReferralHistoryData> referrals = response.isSuccessful() && response.body() != null
                ? ((FlyyReferralHistory) response.body()).getReferralHistory() : null;
        if (referrals == null || referrals.isEmpty()) {
            // Nothing more to page: the next scroll to the bottom asks for this page again only
            // after a later page number is reached, which does not happen.
            activity.currentPage = Integer.MAX_VALUE;
            activity.refreshView();
            // With nothing loaded yet the current tab is not redrawn, leaving whatever refreshView
            // shows.
            if (!activity.allReferrals.isEmpty()) {
                activity.showCurrentTab();
            }
            return;
        }
        // Rows are appended without any duplicate check, so the same page answered twice appears
        // twice in the tabs.
        activity.allReferrals.addAll(referrals);
        activity.splitReferrals();
        activity.showCurrentTab();
        activity.progressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 12) {
            t.printStackTrace();
            FlyyRaffleHistoryListActivity activity = (FlyyRaffleHistoryListActivity) target;
            dismiss(activity.progressDialog);
            // Only a failed first page shows the retry card; a failed later page keeps the rows.
            if (page == 1) {
                activity.summaryCard.setVisibility(View.VISIBLE);
            }
            return;
        }
        FlyyReferralsActivityQR activity = (FlyyReferralsActivityQR) target;
        FlyyHelper.hideProgress(activity);
        // A failed referral page, unlike an empty one, leaves currentPage as it was.
        activity.refreshView();
        if (!activity.allReferrals.isEmpty()) {
            activity.showCurrentTab();
        }
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void onRaffleHistory(FlyyRaffleHistoryListActivity activity, FlyyRaffleHistoryListData body) {
        dismiss(activity.progressDialog);
        activity.summaryCard.setVisibility(View.GONE);
        // A body whose success flag is false or null counts as empty, as does a failed request.
        List history = body != null && Boolean.TRUE.equals(body.getSuccess()) ? body.getHistoryDataList() : null;
        if (history == null || history.isEmpty()) {
            activity.hasMorePages = false;
            if (page == 1) {
                // The server's message is shown when present; otherwise a fixed text is used.
                activity.titleText.setText(body != null && body.getMessage() != null ? body.getMessage() : "No History List Found!!");
                activity.emptyContainer.setVisibility(View.VISIBLE);
            }
            return;
        }
        activity.emptyContainer.setVisibility(View.GONE);
        // Later pages extend the same list the adapter already holds, then refresh it.
        if (page != 1) {
            activity.items.addAll(history);
            activity.adapter.notifyDataSetChanged();
            return;
        }
        // Page 1 copies the rows into a new list and builds a new adapter around it. A reload from
        // page 1 therefore drops the earlier rows instead of appending to them.
        activity.items = new ArrayList(history);
        RaffleHistoryAdapter adapter = new RaffleHistoryAdapter();
        adapter.activity = activity;
        adapter.items = activity.items;
        adapter.currencyLabel = activity.currencyLabel;
        activity.adapter = adapter;
        activity.recyclerView.setAdapter(adapter);
    }
}
