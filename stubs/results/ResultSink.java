// Stand-in for a library result sink (success value or error) that the code names under this alias.
package results;

public interface ResultSink {
    void success(Object value);

    void error(Throwable th);
}
