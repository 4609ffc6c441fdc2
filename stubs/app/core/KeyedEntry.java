// Stands in for the keyed entry base class of the optimized build that the state keys in app.state2 extend (its library is not known here): a key, a kind and an optional value.
package app.core;

public class KeyedEntry {
    public final Object key;
    public final int kind;
    public final Object value;

    public KeyedEntry(Object key, int kind, Object value) {
        this.key = key;
        this.kind = kind;
        this.value = value;
    }
}
