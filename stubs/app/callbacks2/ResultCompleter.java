// Stand-in for a library future adapter that completes a result (or fails it) that the code names under this alias.
package app.callbacks2;

public interface ResultCompleter {
    void complete(Object value);

    void fail(Throwable th);
}
