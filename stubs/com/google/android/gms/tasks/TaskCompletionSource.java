// Stand-in for Play services Tasks TaskCompletionSource: Play services is not served by the registry.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
}
