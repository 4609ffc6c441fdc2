/*
 * Reads and writes FlyyReferralsActivityQR's pageIndex, currentPage and progress bar directly, so
 * the activity and this listener share one paging state. Each accepted scroll builds a Retrofit
 * client and enqueues a referral-history request, with a DialogBuilder (mode 6) callback that
 * carries the page number. With any kind other than 11, every scroll does nothing.
 */
package app.integrity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogBuilder;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import velnenix.com.flyy.views.FlyyReferralsActivityQR;

/**
 * Scroll listeners. Kind 11 pages the referral history of FlyyReferralsActivityQR: when the
 * scroll view reaches its bottom and no page is loading, the next page is requested.
 */
public final class SecurityTask implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object target;
    public final LinearLayoutManager layoutManager;

    public SecurityTask(int kind, Object target, LinearLayoutManager layoutManager) {
        this.kind = kind;
        this.target = target;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only downward scrolls count; an upward or unchanged position returns at once.
        if (kind != 11 || scrollY <= oldScrollY) {
            return;
        }
        View content = view.getChildAt(view.getChildCount() - 1);
        // The last child is the scrolling content. With 1000 px of content in a 600 px viewport,
        // paging starts once scrollY reaches 400.
        if (content == null || scrollY < content.getMeasuredHeight() - view.getMeasuredHeight()) {
            return;
        }
        FlyyReferralsActivityQR activity = (FlyyReferralsActivityQR) target;
        // currentPage holds the last page asked for, and past every page once one came back empty;
        // a page still on its way is not asked again.
        if (activity.currentPage >= activity.pageIndex + 1 || activity.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        // Both counters move and the progress bar appears before the call is enqueued, so the
        // check above turns away any other scroll event in between.
        activity.pageIndex++;
        activity.currentPage = activity.pageIndex;
        activity.progressBar.setVisibility(View.VISIBLE);
        ApiClient.createRetrofit(activity, null, null, false)
                .create(FlyyApi.class)
                .getReferralHistory(activity.pageIndex)
                .enqueue(new DialogBuilder(activity, activity.pageIndex, 6));
    }
}
