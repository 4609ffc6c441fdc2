// Stand-in for media3 RtspHeaders (an optimized-build alias of a library internal).
package Z1;

public class n {
    public Multimap a = new Multimap();

    public n(P0.g_2 builder) {
        for (Object line : builder.lines) {
            String text = String.valueOf(line);
            int colon = text.indexOf(':');
            if (colon > 0) {
                a.put(a(text.substring(0, colon).trim()), text.substring(colon + 1).trim());
            }
        }
    }

    /** The canonical form of a header name. */
    public static String a(String name) {
        // Lowercases every name; media3 maps known headers to their standard capitalization
        // instead.
        return name.toLowerCase(java.util.Locale.ROOT);
    }

    /** The first value of a header, or null. */
    public String b(String name) {
        java.util.List<Object> values = a.d(a(name));
        return values.isEmpty() ? null : String.valueOf(values.get(0));
    }

    public static class Multimap {
        public final Keys d = new Keys();

        public void put(String name, String value) {
            d.map.computeIfAbsent(name, k -> new java.util.ArrayList<>()).add(value);
        }

        public java.util.List<Object> d(String name) {
            java.util.List<Object> values = d.map.get(name);
            return values == null ? new java.util.ArrayList<>() : values;
        }
    }

    public static class Keys {
        final java.util.Map<String, java.util.List<Object>> map = new java.util.LinkedHashMap<>();

        public KeySet keySet() {
            return new KeySet(map.keySet());
        }
    }

    public static class KeySet {
        final java.util.Set<String> keys;

        KeySet(java.util.Set<String> keys) {
            this.keys = keys;
        }

        public java.util.Iterator<Object> k_3() {
            return new java.util.ArrayList<Object>(keys).iterator();
        }
    }
}
