// Stand-in for media3 ParserException (an optimized-build alias of a library internal).
package G1;

public class K_2 extends java.io.IOException {
    public K_2(String message, Throwable cause) {
        super(message, cause);
    }

    /** createForMalformedManifest. */
    public static K_2 b(String message, Throwable cause) {
        return new K_2(message, cause);
    }
}
