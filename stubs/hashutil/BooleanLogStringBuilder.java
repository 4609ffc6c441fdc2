// Stand-in for the optimized build's outlined hash step of a Kotlin data class (a boolean field):
// the boolean's hash added to the running hash, times the multiplier.
package hashutil;

public final class BooleanLogStringBuilder {
    private BooleanLogStringBuilder() {
    }

    public static int hashCombineBoolean(int h, int m, boolean value) {
        return (h + Boolean.hashCode(value)) * m;
    }
}
