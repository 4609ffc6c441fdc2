// Stand-in for Play services Tasks OnFailureListener: Play services is not served by the registry.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
