// Stand-in for Play services Tasks Task: Play services is not served by the registry. A task completes once,
// with a result or an exception; its completion listeners are called then, or at once if it already has.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract T getResult();

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}
