// Stand-in for media3 Loader (e: DONT_RETRY, f: DONT_RETRY_FATAL; f(..): startLoading) (an optimized-build alias of a library internal).
package h2;

public class n {
    public static final S2.e_2 e = new S2.e_2(2, false, -9223372036854775807L);
    public static final S2.e_2 f = new S2.e_2(3, false, -9223372036854775807L);

    /** startLoading: runs the load and reports to the callback; returns the elapsed time it started at. */
    public long f(q_2 loadable, i_2 callback, int defaultMinRetryCount) {
        // Ignores callback and loads nothing; media3 starts loading.
        return android.os.SystemClock.elapsedRealtime();
    }
}
