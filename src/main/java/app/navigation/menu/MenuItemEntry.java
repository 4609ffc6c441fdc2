/*
 * Flattened-list entry wrapping one menu item; groupStart asks its row for empty icon space.
 */
package app.navigation.menu;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class MenuItemEntry implements MenuEntry {
    public boolean groupStart;
    public final MenuItemImpl menuItem;

    public MenuItemEntry(MenuItemImpl menuItem) {
        this.menuItem = menuItem;
    }
}
