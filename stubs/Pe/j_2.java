// Stand-in for media3 VideoRendererEventListener.EventDispatcher's "rendered first frame" runnable (dispatcher, output surface,
// render time) (an optimized-build alias of a library internal).
package Pe;

import android.util.Log;

public class j_2 implements Runnable {
    public final Object dispatcher;
    public final Object output;
    public final long renderTimeMs;

    public j_2(Object dispatcher, Object output, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    /** Reports the first rendered frame; the stand-in has no listener to tell, so it logs it. */
    @Override
    public void run() {
        Log.d("EventDispatcher", "Rendered first frame on " + output + " at " + renderTimeMs);
    }
}
