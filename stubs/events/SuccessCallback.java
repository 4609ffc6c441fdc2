// Stand-in for the success half of a futures FutureCallback (onSuccess) that the code names under this alias.
package events;

public interface SuccessCallback {
    void onSuccess(Object result);
}
