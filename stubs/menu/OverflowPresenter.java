// Stands in for appcompat's package-private ActionMenuPresenter: e = callback, c = menu, z0 = open submenu id, j() = isOverflowMenuShowing.
package menu;

public class OverflowPresenter {
    public PresenterCallback e;
    public MenuModel c;
    public int z0;
    public boolean overflowShowing;

    public boolean j() {
        return overflowShowing;
    }
}
