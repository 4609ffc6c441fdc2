// Stand-in for Play services Tasks TaskCompletionSource: Play services is not served by the registry.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private final Task<T> task = new Task<T>() {
        @Override
        public boolean isComplete() {
            synchronized (TaskCompletionSource.this) {
                return complete;
            }
        }

        @Override
        public T getResult() {
            synchronized (TaskCompletionSource.this) {
                if (exception != null) {
                    throw new IllegalStateException(exception);
                }
                return result;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (TaskCompletionSource.this) {
                return complete && exception == null;
            }
        }

        @Override
        public Exception getException() {
            synchronized (TaskCompletionSource.this) {
                return exception;
            }
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            synchronized (TaskCompletionSource.this) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            listener.onComplete(this);
            return this;
        }
    };

    public Task<T> getTask() {
        return task;
    }

    /** Completes the task with result unless it is already complete; says whether it did. */
    public boolean trySetResult(T result) {
        return finish(result, null);
    }

    public void setResult(T result) {
        if (!finish(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!finish(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private boolean finish(T value, Exception error) {
        List<OnCompleteListener<T>> toCall;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (OnCompleteListener<T> listener : toCall) {
            listener.onComplete(task);
        }
        return true;
    }
}
