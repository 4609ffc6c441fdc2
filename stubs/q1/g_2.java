// Stand-in for androidx ExifInterface (m: rotation degrees) (an optimized-build alias of a library internal).
package q1;

public class g_2 {
    /**
     * Ignores the stream; ExifInterface parses the image's EXIF data from it.
     */
    public g_2(java.io.InputStream in) {
    }

    /** The rotation the EXIF data asks for; the stand-in reads none. */
    public int m() {
        return 0;
    }
}
