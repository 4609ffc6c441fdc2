// Stand-in for media3 LoadEventInfo (b: the id source) (an optimized-build alias of a library internal).
package d2;

import java.util.concurrent.atomic.AtomicLong;

public final class y_2 {
    public static final AtomicLong b = new AtomicLong();
    public final L1.k_2 dataSpec;
    public final long loadDurationMs;

    public y_2(long loadDurationMs) {
        this.dataSpec = null;
        this.loadDurationMs = loadDurationMs;
    }

    public y_2(L1.k_2 dataSpec) {
        this.dataSpec = dataSpec;
        this.loadDurationMs = 0;
    }
}
