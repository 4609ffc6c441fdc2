// Stand-in for measurement persisted state (an optimized-build alias of a library internal).
package l6;

import android.os.Bundle;
import android.util.SparseArray;

public class a0_2 {
    public final Store o0 = new Store();
    private final SparseArray sources = new SparseArray();

    /** Source id to last trigger timestamp. */
    public SparseArray L() {
        return sources;
    }

    public static final class Store {
        public Bundle value;

        public void y(Bundle bundle) {
            this.value = bundle;
        }
    }
}
