// Stands in for the private menu fields of appcompat's Toolbar: a = menu view, K0 = menu host helper, S0 = menu callback, M0 = its OnMenuItemClickListener.
package menu;

public class ToolbarMenuState {
    public MenuViewState a;
    public MenuHostState K0 = new MenuHostState();
    public MenuCallback S0;
    public widgets.MenuHostListener M0;
}
