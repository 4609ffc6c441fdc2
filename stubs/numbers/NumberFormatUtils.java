// Stand-in for the optimized build's merged collection helper: the largest element of a collection (kind 1).
package numbers;

import java.util.Collections;
import java.util.List;

public final class NumberFormatUtils {
    private NumberFormatUtils() {
    }

    /** The largest of {@code items}, or null when there are none. */
    public static <T extends Comparable<? super T>> Object max(int kind, List<T> items) {
        return items.isEmpty() ? null : Collections.max(items);
    }
}
