// Stands in for appcompat's package-private CascadingMenuPopup.CascadingMenuInfo: a menu the popup shows.
package menu;

public class ShownMenu {
    public MenuModel menu;
}
