// Stand-in for flutter_image_compress settings (c: show logs) (an optimized-build alias of a library internal).
package Z4;

public final class a_2 {
    public static boolean c;
}
