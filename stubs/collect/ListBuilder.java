// Stand-in for Guava's ImmutableList.Builder (renamed ListBuilder).
package collect;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder extends CollectionBuilder {
    public final List<Object> items;
    public ListBuilder(int capacity) { items = new ArrayList<>(capacity); }

    @Override
    public ListBuilder add(Object element) {
        // A null element is stored without a check here, unlike Guava's builder, which throws
        // NullPointerException.
        items.add(element);
        return this;
    }
}
