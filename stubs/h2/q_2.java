// Stand-in for media3 ParsingLoadable (a: loadTaskId, b: dataSpec, c: type, d: the stats data source whose
// c is the last opened Uri, f: the parsed result) (an optimized-build alias of a library internal).
package h2;

import android.net.Uri;

public class q_2 implements k_2 {
    public final long a;
    public final L1.k_2 b;
    public final int c;
    public final Stats d;
    public final p_2 e;
    public volatile Object f;

    public q_2(L1.h_2 dataSource, Uri uri, int type, p_2 parser) {
        this.a = d2.y_2.b.getAndIncrement();
        this.b = new L1.k_2(uri);
        this.c = type;
        this.d = new Stats(dataSource, uri);
        this.e = parser;
    }

    /** media3 StatsDataSource as the loadable keeps it. */
    public static class Stats {
        public final L1.h_2 a;
        public Uri c;

        public Stats(L1.h_2 dataSource, Uri uri) {
            this.a = dataSource;
            this.c = uri;
        }
    }
}
