// Stand-in for concurrent-futures CallbackToFutureAdapter.Resolver (q: attachCompleter) (an optimized-build alias of a library internal).
package m0;

public interface j_2 {
    Object q(i_2 completer);
}
