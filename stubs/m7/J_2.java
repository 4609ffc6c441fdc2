// Stand-in for Guava ImmutableList (an optimized-build alias of a library internal).
package m7;

public class J_2<E> extends java.util.AbstractList<E> {
    final java.util.List<E> items;

    public J_2(java.util.List<E> items) {
        this.items = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(items));
    }

    /** copyOf: the elements of an Iterable, or an empty list. */
    @SuppressWarnings("unchecked")
    public static J_2<Object> n(Object elements) {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (elements instanceof Iterable) {
            for (Object e : (Iterable<?>) elements) {
                // Null elements are kept here; Guava's copyOf throws on them.
                list.add(e);
            }
        }
        return new J_2<>(list);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
