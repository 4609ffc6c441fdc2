// Stands in for appcompat's ActionMenuView as Toolbar holds it privately: x0 = its presenter, E0 = its item click listener, z0 = its menu callback.
package menu;

public class MenuViewState {
    public OverflowPresenter x0;
    public androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener E0;
    public MenuCallback z0;
}
