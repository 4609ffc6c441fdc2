// Stand-in for Guava's ImmutableCollection.Builder (renamed CollectionBuilder).
package collect;

public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object element);
}
