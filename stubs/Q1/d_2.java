// Stand-in for media3 DashMediaSource.UtcTimestampCallback (an optimized-build alias of a library internal).
package Q1;

import java.io.IOException;

public final class d_2 implements h2.i_2 {
    public final g_2 source;

    public d_2(g_2 source) {
        this.source = source;
    }

    @Override
    public void e(h2.k_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    /**
     * Empty; media3 takes the clock offset from this loaded time.
     */
    @Override
    public void f(h2.k_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
    }

    @Override
    public S2.e_2 i(h2.k_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        source.z(error);
        return h2.n.e;
    }
}
