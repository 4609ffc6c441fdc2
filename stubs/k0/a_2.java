// Stand-in for collection's ArraySet element iterator (private there) that the code names under this alias.
package k0;

import androidx.collection.ArraySet;

import java.util.Iterator;

/**
 * remove() throws here, while the library's iterator removes the element.
 */
public final class a_2 implements Iterator<Object> {
    private final Iterator<?> elements;

    public a_2(ArraySet<?> set) {
        this.elements = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
