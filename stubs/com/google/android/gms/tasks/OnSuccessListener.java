// Stand-in for Play services Tasks OnSuccessListener: Play services is not served by the registry.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
