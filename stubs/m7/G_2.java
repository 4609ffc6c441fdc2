// Stand-in for Guava ImmutableList.Builder (an optimized-build alias of a library internal).
package m7;

public class G_2 {
    private final java.util.List<Object> items;

    public G_2(int capacity) {
        items = new java.util.ArrayList<>(capacity);
    }

    public G_2 a(Object item) {
        // Accepts null here; Guava's builder throws on null.
        items.add(item);
        return this;
    }

    public a0_2<Object> g() {
        return new a0_2<>(items);
    }
}
