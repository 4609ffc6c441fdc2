// Stand-in for Kotlin collections listOf (an optimized-build alias of a library internal).
package if_;

public final class k_2 {
    public static java.util.List<Object> r0(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
