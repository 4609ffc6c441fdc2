// Stand-in for concurrent-futures CallbackToFutureAdapter.Completer (b: set, d: setException) (an optimized-build alias of a library internal).
package m0;

public class i_2<T> {
    public T value;
    public Throwable error;

    /**
     * Always true here; the library's returns false once the future is already complete.
     */
    public boolean b(T v) {
        value = v;
        return true;
    }

    public boolean d(Throwable t) {
        error = t;
        return true;
    }
}
