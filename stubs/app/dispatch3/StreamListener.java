// Stands in for a provider interface of an unserved library (a `get()` that hands out a value),
// which CallbackDispatcher and FlyyEventCallback implement under this alias.
package app.dispatch3;

public interface StreamListener {
    Object get();
}
