// Stand-in for a futures FutureCallback (success or failure of a future) that the code names under this alias.
package futures;

public interface FutureListener {
    void onSuccess(Object result);

    void onError(Throwable th);
}
