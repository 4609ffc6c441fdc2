// Stand-in for media3 DashManifest (d: dynamic, h: publishTimeMs, i: utcTiming, k: location, m: periods;
// b(i): the period at i, whose b is its startMs) (an optimized-build alias of a library internal).
package R1;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public boolean d;
    public long h;
    public S3.e_2 i;
    public Uri k;
    public final List<Period> m = new ArrayList<>();

    public Period b(int index) {
        return m.get(index);
    }

    /** media3 dash Period as the manifest keeps it. */
    public static class Period {
        public final long b;

        public Period(long startMs) {
            this.b = startMs;
        }
    }
}
