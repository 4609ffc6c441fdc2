// Stand-in for the optimized build's merged string-builder helper (a StringBuilder started with a prefix).
package strings;

public final class BooleanLogStringBuilder {
    private BooleanLogStringBuilder() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }
}
