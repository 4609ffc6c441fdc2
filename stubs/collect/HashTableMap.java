// Stand-in for Guava's CompactHashMap (renamed HashTableMap).
package collect;

import java.util.LinkedHashMap;

public class HashTableMap extends LinkedHashMap<Object, Object> {
    public static HashTableMap create() { return new HashTableMap(); }
}
