// Stand-in for the failure half of a futures FutureCallback (onFailure) that the code names under this alias.
package callbacks;

public interface ResultCallback {
    void onError(Throwable th);
}
