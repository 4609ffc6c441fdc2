// Stand-in for Kotlin's ArraysKt helpers (asList, joinToString with default arguments) that the code names under this alias.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }

    /** joinToString with the separator and transform given; the bits of mask 2..16 leave prefix, postfix, limit and truncated at their defaults. */
    public static String joinToString(byte[] items, String separator, Function1 transform, int mask) {
        // mask is never read, so a set bit cannot restore the default separator or transform as
        // Kotlin's default-argument call would.
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", transform);
    }
}
