// Stands in for appcompat Toolbar's private listener on its ActionMenuView (target = the Toolbar's menu state):
// a click goes to the menu host's providers (DispatchAdapter inlines the rest of the chain).
package app.observer;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

import menu.ToolbarMenuState;

public class ToolbarCallbackAdapter implements ActionMenuView.OnMenuItemClickListener {
    public final Object target;

    public ToolbarCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((ToolbarMenuState) target).K0.a(item);
    }
}
