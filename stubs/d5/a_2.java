// Stand-in for flutter_image_compress format registry (an optimized-build alias of a library internal).
package d5;

public final class a_2 {
    public static final java.util.Map<Integer, Object> a = new java.util.HashMap<>();
}
