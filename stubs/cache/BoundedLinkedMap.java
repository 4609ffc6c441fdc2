// Stand-in for a library LinkedHashMap subclass (renamed BoundedLinkedMap).
package cache;

import java.util.LinkedHashMap;

public class BoundedLinkedMap extends LinkedHashMap<Object, Object> {
    public BoundedLinkedMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
