// Stand-in for Guava RegularImmutableMap factory (an optimized-build alias of a library internal).
package m7;

public final class f0_2 {
    /** A map of the first count key/value pairs laid out in alternatingKeysAndValues. */
    public static java.util.Map<Object, Object> c(int count, Object[] alternatingKeysAndValues, Object builder) {
        java.util.Map<Object, Object> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            // Null keys and values pass here; Guava's map throws on them.
            map.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return java.util.Collections.unmodifiableMap(map);
    }
}
