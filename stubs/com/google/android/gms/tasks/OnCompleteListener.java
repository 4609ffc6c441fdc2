// Stand-in for Play services Tasks OnCompleteListener: Play services is not served by the registry.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
