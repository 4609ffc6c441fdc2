// Stands in for a merged runnable of the optimized build; kind 14 = CascadingMenuPopup's delayed hover action.
package tasks;

import menu.MenuModel;
import menu.ShownMenu;

public class ScratchCardListener implements Runnable {
    public final Object owner;
    public final ShownMenu nextMenu;
    public final Object item;
    public final MenuModel menu;
    public final int kind;

    public ScratchCardListener(Object owner, ShownMenu nextMenu, Object item, MenuModel menu, int kind) {
        this.owner = owner;
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Hovering another item closes the menu shown after the hovered one.
        if (nextMenu != null && nextMenu.menu != null) {
            // Unlike CascadingMenuPopup, the hovered item's submenu is never opened afterwards.
            nextMenu.menu.close(false);
        }
    }
}
