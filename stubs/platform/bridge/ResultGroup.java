// Stand-in for a freeRASP internal (the findings of one app scan, package by package) that the code names under this alias.
package platform.bridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResultGroup {
    public final List<ResultCollector> collectors;

    public ResultGroup(Collection<ResultCollector> collectors) {
        this.collectors = new ArrayList<>(collectors);
    }
}
