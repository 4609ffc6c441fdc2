// Stand-in for CameraX Logger (an optimized-build alias of a library internal).
package N;

import android.util.Log;

public final class p_2 {
    public static void r(String tag, String message) {
        Log.d(tag, message);
    }

    public static void h0(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i0(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void y(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
