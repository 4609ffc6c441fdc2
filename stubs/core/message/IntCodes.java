// Stand-in for the optimized build's outlined hash steps of a Kotlin data class: the running hash of
// the first field times the multiplier 31 (once, or twice for the extended form).
package core.message;

public final class IntCodes {
    private IntCodes() {
    }

    public static int baseValue(int h) {
        return h * 31;
    }

    public static int extendedBaseValue(int h) {
        return h * 31 * 31;
    }
}
