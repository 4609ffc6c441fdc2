// Stand-in for Guava RegularImmutableList (e: the empty list) (an optimized-build alias of a library internal).
package m7;

public class a0_2<E> extends J_2<E> {
    public static final a0_2<Object> e = new a0_2<>(java.util.Collections.emptyList());

    public a0_2(java.util.List<E> items) {
        super(items);
    }
}
