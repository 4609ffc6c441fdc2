// Stand-in for media3 RtspTrackTiming parser (an optimized-build alias of a library internal).
package Z1;

public final class C_2 {
    public static java.util.List<Object> a(android.net.Uri uri, String header) {
        // Always empty; the header is ignored.
        return new java.util.ArrayList<>();
    }
}
