// Stand-in for a freeRASP internal (the findings of the app scan for one package) that the code names under this alias.
package platform.bridge;

import java.util.ArrayList;
import java.util.List;

public class ResultCollector {
    public final List<Object> entries = new ArrayList<>();

    public void add(Object entry) {
        entries.add(entry);
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
