// Stand-in for media3 RtspPlaybackException (an optimized-build alias of a library internal).
package E7;

public class p_2 extends java.io.IOException {
    public p_2(String message) {
        super(message);
    }

    public p_2(Throwable cause) {
        super(cause);
    }
    public p_2() {
        super();
    }
}
