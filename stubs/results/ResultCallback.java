// Stand-in for a future's result callback (success or failure) that the code names under this alias.
package results;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Throwable th);
}
