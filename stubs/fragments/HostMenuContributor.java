// Stands in for the FragmentManager's menu provider (its prepare-menu call is package-private in androidx.fragment).
package fragments;

import menu.MenuModel;

import viewcompat.MenuContributor;

public class HostMenuContributor implements MenuContributor {
    public final Manager manager;

    public HostMenuContributor(Manager manager) {
        this.manager = manager;
    }

    public interface Manager {
        void dispatchPrepareMenu(MenuModel menu);
    }
}
