/*
 * Holder for plain menu item rows; onViewRecycled recognizes these to recycle their views.
 */
package app.navigation.menu;

import android.view.View;

public final class MenuItemViewHolder extends BaseViewHolder {
    public MenuItemViewHolder(View view) {
        super(view);
    }
}
