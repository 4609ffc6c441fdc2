// Stands in for material's NavigationMenuPresenter as the optimized build names it (its menu c, adapter e and updateMenuView f are package-private in the served jar).
package L6;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class v_2 {
    /** The menu the presenter shows. */
    public Menu c;
    /** The adapter of the menu rows. */
    public Adapter e;

    /** updateMenuView: redraws the rows from the menu. */
    public void f(boolean cleared) {
        if (e != null) {
            // refresh is empty here, so unlike material's presenter, which rebuilds the adapter's
            // rows, no row changes.
            e.refresh();
        }
    }

    public static class Menu {
        public final MenuBuilder builder;

        public Menu(MenuBuilder builder) {
            this.builder = builder;
        }

        /** performItemAction: runs the item's action; true when it was performed. */
        public boolean q(MenuItem item, v_2 presenter, int flags) {
            return builder != null && builder.performItemAction(item, flags);
        }
    }

    public static class Adapter {
        /** updateSuspended: while true, check changes don't redraw the rows. */
        public boolean d;
        public MenuItemImpl checkedItem;

        /** setCheckedItem. */
        public void o(MenuItemImpl item) {
            if (checkedItem == item || !item.isCheckable()) {
                return;
            }
            if (checkedItem != null) {
                checkedItem.setChecked(false);
            }
            checkedItem = item;
            item.setChecked(true);
        }

        /** Called when the rows must be rebuilt; the plain adapter holds no rows of its own. */
        public void refresh() {
        }
    }
}
