// Stands in for appcompat's ActionMenuView as Toolbar holds it privately: x0 = its presenter.
package menu;

public class MenuViewState {
    public OverflowPresenter x0;
}
