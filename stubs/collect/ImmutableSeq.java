// Stand-in for Guava's ImmutableList empty iterator constant (renamed ImmutableSeq).
package collect;

import java.util.Collections;
import java.util.Iterator;

public final class ImmutableSeq {
    public static final Iterator<Object> EMPTY_ITERATOR = Collections.emptyIterator();
}
