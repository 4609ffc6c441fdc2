// Stands in for the accessibility delegate that material's NavigationMenuAdapter gives each row:
// it reports the row's place in the menu's collection (separators and the header are not rows).
package app.navigation.menu;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ItemActionListener extends AccessibilityDelegateCompat {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final boolean isHeading;

    public ItemActionListener(RecyclerView.Adapter adapter, int position, boolean isHeading) {
        this.adapter = adapter;
        this.position = position;
        this.isHeading = isHeading;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        int rowIndex = position;
        for (int i = 0; i < position; i++) {
            int type = adapter.getItemViewType(i);
            // 2 = separator, 3 = header
            if (type == 2 || type == 3) {
                rowIndex--;
            }
        }
        info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                rowIndex, 1, 1, 1, isHeading, host.isSelected()));
    }
}
