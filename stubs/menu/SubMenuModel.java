// Stands in for appcompat's SubMenuBuilder: a submenu opened from an item of its parent menu.
package menu;

public class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuEntry item;

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
