// Stands in for appcompat's window-callback wrapper as ToolbarActionBar sees it over the menu stand-ins: wrapped = the activity's Window.Callback.
package actionbar;

import android.view.View;
import android.view.Window;

import menu.MenuModel;

public class WindowCallbackWrapper {
    public Window.Callback wrapped;
    public MenuModel openMenu;

    public void onPanelClosed(int featureId, MenuModel menu) {
        if (openMenu == menu) {
            openMenu = null;
        }
    }

    public boolean onPreparePanel(int featureId, View view, MenuModel menu) {
        return menu != null;
    }

    public void onMenuOpened(int featureId, MenuModel menu) {
        openMenu = menu;
    }
}
