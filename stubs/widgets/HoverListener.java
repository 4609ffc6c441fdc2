// Stands in for appcompat's MenuItemHoverListener over the menu stand-ins.
package widgets;

import menu.MenuEntry;
import menu.MenuModel;

public interface HoverListener {
    void onHoverEnter(MenuModel menu, MenuEntry item);

    void onHoverExit(MenuModel menu, MenuEntry item);
}
