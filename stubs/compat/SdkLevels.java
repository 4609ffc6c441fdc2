// Stand-in for the optimized build's outlined check of a value read from a random source: it must be a
// value, which an int always is, so there is nothing to refuse.
package compat;

public final class SdkLevels {
    private SdkLevels() {
    }

    public static void verify(int value) {
    }
}
