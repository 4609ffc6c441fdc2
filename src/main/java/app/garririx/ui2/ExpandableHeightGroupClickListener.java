/*
 * Grows or shrinks an expandable list on the gift card details screen to the full height of its
 * content each time a group header is clicked. It measures every group view and the child views of
 * the groups that will be open, adds divider heights, and writes the total into the list's layout
 * params.
 */
package app.garririx.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import velnenix.com.flyy.views.FlyyGiftCardDetailsActivity;

public final class ExpandableHeightGroupClickListener implements android.widget.ExpandableListView.OnGroupClickListener {
    public final FlyyGiftCardDetailsActivity activity;

    public ExpandableHeightGroupClickListener(FlyyGiftCardDetailsActivity activity) {
        this.activity = activity;
    }

    // Resizes the list to fit every group plus the children of the groups that are expanded after this click.
    @Override
    public final boolean onGroupClick(ExpandableListView listView, View v, int groupPosition, long id) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Views are measured at exactly the list's current width so that wrapping text reports its
        // real height. Height is left unconstrained.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();
            // The click has not yet toggled the group, so the clicked group's state is read
            // inverted. Another group counts when it is expanded, and the clicked group counts
            // only if it is collapsed now. For example, clicking collapsed group 2 while group 0
            // is open adds the children of groups 0 and 2.
            if (((listView.isGroupExpanded(i)) && (i != groupPosition))
                    || ((!listView.isGroupExpanded(i)) && (i == groupPosition))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between groups, so 3 groups add 2 divider heights. Child dividers are
        // not counted.
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // A total under 10 px, as with an empty adapter, falls back to a fixed 200 px.
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
        // Returning false lets the list carry out its normal expand or collapse after the resize.
        return false;
    }
}
