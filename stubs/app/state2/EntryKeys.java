// Stands in for the optimized build's holder of the keys that AltStateKey and ZeroStateKey register under: one distinct key object each.
package app.state2;

public final class EntryKeys {
    public static final Object altKey = new Object();
    public static final Object zeroKey = new Object();
}
