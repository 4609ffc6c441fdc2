// Stand-in for media3 RTSP message channel (a: its message listener, f: closed) (an optimized-build alias of a library internal).
package Z1;

public class y_2 {
    public Y.y_2 a;
    public boolean f;
}
