// Stand-in for media3 Loader.Callback (e: onLoadCanceled, f: onLoadCompleted, i: onLoadError) (an optimized-build alias of a library internal).
package h2;

import java.io.IOException;

public interface i_2 {
    void e(k_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void f(k_2 loadable, long elapsedRealtimeMs, long loadDurationMs);

    S2.e_2 i(k_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
