// Stand-in for the failure half of a futures FutureCallback (onFailure) that the code names under this alias.
package callbacks;

public interface ResultCallback {
    void onError(Throwable th);

    /** The data-transport schedule callback's form (onSchedule): null when the event was handed on. */
    default void complete(Exception error) {
        if (error != null) onError(error);
    }
}
