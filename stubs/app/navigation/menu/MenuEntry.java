// Stands in for material's private NavigationMenuPresenter.NavigationMenuItem: the marker type of the navigation menu's rows.
package app.navigation.menu;

public interface MenuEntry {
}
