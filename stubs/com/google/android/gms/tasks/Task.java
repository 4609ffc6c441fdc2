// Stand-in for Play services Tasks Task: Play services is not served by the registry.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract boolean isComplete();
    public abstract T getResult();
}
