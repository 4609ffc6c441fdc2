// Stand-in for a Kotlin collections helper (listOf(x), renamed Lists.singleList).
package listutil;

import java.util.Collections;
import java.util.List;

public final class Lists {
    public static <T> List<T> singleList(T element) { return Collections.singletonList(element); }
}
