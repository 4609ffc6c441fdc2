// Stand-in for the Firebase Perf Counter (name and value) that the code names under this alias.
package counters;

import java.util.concurrent.atomic.AtomicLong;

public class CounterEntry {
    public final String name;
    public final AtomicLong value = new AtomicLong();

    public CounterEntry(String name) {
        this.name = name;
    }
}
