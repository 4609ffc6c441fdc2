// Stand-in for media3 RTSP media-period listener (b: client) (an optimized-build alias of a library internal).
package Y;

public class y_2 {
    public Object b;
    /** The handler that events are posted on (as media3 VideoRendererEventListener.EventDispatcher). */
    public Object a;

    public void k(Object task) {
    }

    public void l() {
    }
}
