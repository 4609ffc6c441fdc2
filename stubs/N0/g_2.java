// Stand-in for CameraX Preconditions (an optimized-build alias of a library internal).
package N0;

public final class g_2 {
    public static void i(Object message, boolean state) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void c(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }
}
