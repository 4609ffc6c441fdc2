// Stand-in for a key/value mapper (swap a value in, get the old one) with an id that the code names under this alias.
package mapping;

public interface ValueMapper {
    int getId();

    Object swapValue(Object key, Object value);
}
