// Stand-in for media3 Log (an optimized-build alias of a library internal).
package J1;

import android.util.Log;

public final class k_2 {
    public static void n(String tag, String message) {
        Log.w(tag, message);
    }

    /** Assertions.checkArgument. */
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Assertions.checkState. */
    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
    /** Log.w. */
    public static void z(String tag, String message) {
        Log.w(tag, message);
    }
}
