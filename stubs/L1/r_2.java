// Stand-in for media3 HttpDataSource.CleartextNotPermittedException (an optimized-build alias of a library internal).
package L1;

public class r_2 extends java.io.IOException {
    public r_2(String message) {
        super(message);
    }
}
