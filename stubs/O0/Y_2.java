// Stand-in for androidx.core ViewCompat private animator map (an optimized-build alias of a library internal).
package O0;

import java.util.WeakHashMap;

public final class Y_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
