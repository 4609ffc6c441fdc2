// Stand-in for a library future adapter that answers a reply (success or failure) that the code names under this alias.
package app.callbacks2;

public interface ReplyHandler {
    void success(Object value);

    void fail(Throwable th);
}
