// Stand-in for media3 SessionDescriptionParser (an optimized-build alias of a library internal).
package Z1;

public final class F_2 {
    /** The session description; the stand-in keeps its text. */
    public static Object a(String body) {
        // Returns the text unparsed.
        return body;
    }
}
