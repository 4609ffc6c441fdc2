// Stand-in for datatransport TransportRuntime (d.a: uploader) (an optimized-build alias of a library internal).
package n5;

public class p_2 {
    private static final p_2 INSTANCE = new p_2();
    public Uploader d = new Uploader();

    /**
     * Always gives one prebuilt instance; TransportRuntime.getInstance throws until initialized.
     */
    public static p_2 a() {
        return INSTANCE;
    }

    public static class Uploader {
        public void a(Object context, int attempt) {
        }
    }
}
