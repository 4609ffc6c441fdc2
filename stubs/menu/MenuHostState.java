// Stands in for androidx.core's MenuHostHelper as Toolbar holds it privately: the registered menu contributors.
package menu;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostState {
    public final CopyOnWriteArrayList contributors = new CopyOnWriteArrayList();
}
