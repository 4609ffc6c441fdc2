// Stands in for an R8 outlined throw helper of the optimized build: the error for a list index.
package errors;

import java.util.List;

public final class ThrowHelper {
    public static IndexOutOfBoundsException atIndex(int index, List<?> list) {
        return new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + list.size());
    }
}
