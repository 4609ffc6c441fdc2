// Stand-in for Play services Tasks TaskCompletionSource: Play services is not served by the registry.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private boolean complete;
    private T result;

    /** Completes the task with result unless it is already complete; says whether it did. */
    public boolean trySetResult(T result) {
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        return true;
    }
}
