// Stand-in for a window-layout event record (an optimized-build alias of a library internal): the last value set.
package events;

public class EventRecord {
    public Object value;

    public void update(Object value) {
        this.value = value;
    }
}
