// Stands in for androidx.core's MenuHostHelper as Toolbar holds it privately: the registered menu contributors; a(item) = onMenuItemSelected.
package menu;

import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostState {
    public final CopyOnWriteArrayList contributors = new CopyOnWriteArrayList();

    public boolean a(MenuItem item) {
        for (Object contributor : contributors) {
            if (contributor instanceof MenuProvider && ((MenuProvider) contributor).onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
