/*
 * Reports the navigation menu list to accessibility services as a one-column collection. When a
 * node is initialized, it reaches the menu entries through the presenter's adapter and counts only
 * rows of view type 0 or 1, leaving padding and header rows out. It then sets that count as the
 * collection's row count.
 */
package app.navigation.menu;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.google.android.material.internal.NavigationMenuView;

import java.util.ArrayList;

public final class MenuAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    public final NavMenuPresenterHolder presenter;

    public MenuAccessibilityDelegate(NavMenuPresenterHolder presenter, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.presenter = presenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoWrapper) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoWrapper);
        // In menu mode the adapter's source field holds the presenter, so the loop reads the entry
        // list through it. With entries Header, item, Padding, subheader, subitem the count is 3.
        MultiViewAdapter multiViewAdapter = this.presenter.adapter;
        int i = 0;
        int count = 0;
        while (true) {
            NavMenuPresenterHolder holder = (NavMenuPresenterHolder) multiViewAdapter.source;
            if (i >= ((ArrayList) holder.adapter.items).size()) {
                break;
            }
            int itemViewType = holder.adapter.getItemViewType(i);
            // only menu items and subheaders count as rows
            if (itemViewType == 0 || itemViewType == 1) {
                count++;
            }
            i++;
        }
        // The arguments are the row count, the column count and a not-hierarchical flag.
        AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false);
        nodeInfoWrapper.unwrap().setCollectionInfo(collectionInfo);
    }
}
