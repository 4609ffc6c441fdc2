// Stand-in for media3 RtspUdpUnsupportedTransportException (an optimized-build alias of a library internal).
package Z1;

public class t_2 extends java.io.IOException {
    public t_2(String message) {
        super(message);
    }
}
