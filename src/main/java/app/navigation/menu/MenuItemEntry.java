package app.navigation.menu;

import app.menu.NavMenuItem;

/**
 * Wraps a menu item; groupStart makes its row reserve icon space.
 */
public final class MenuItemEntry implements MenuEntry {
    public boolean groupStart;
    public final NavMenuItem menuItem;

    public MenuItemEntry(NavMenuItem menuItem) {
        this.menuItem = menuItem;
    }
}
