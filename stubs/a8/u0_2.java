// Stand-in for the image-compress plugin log helper (an optimized-build alias of a library internal).
package a8;

public final class u0_2 {
    public static void c0(String message) {
        android.util.Log.w("FlutterImageCompress", message);
    }
}
