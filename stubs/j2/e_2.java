// Stand-in for the private state of media3 MediaCodecVideoRenderer that its video-sink listener reads: Q1 the display
// surface, F1 the event dispatcher, T1 whether the first frame was reported; U0 = updateDroppedBufferCounters
// (an optimized-build alias of a library internal).
package j2;

import android.view.Surface;

public class e_2 {
    public Surface Q1;
    public Y.y_2 F1;
    public boolean T1;
    public int droppedBuffers;

    /** Counts dropped buffers: the first argument are skipped ones, the second dropped ones. */
    public void U0(int skipped, int dropped) {
        // Only sums the two counts; media3 also reports dropped frames once a set limit is
        // reached.
        droppedBuffers += skipped + dropped;
    }
}
