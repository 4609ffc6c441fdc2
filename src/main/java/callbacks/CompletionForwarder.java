/*
 * Delivers a finished Task to a ReplyCallback. The forwarder is registered as the task's
 * completion listener, and each onComplete call answers the reply exactly once: with the result if
 * the task succeeded, otherwise with the task's exception.
 */
package callbacks;

import app.firebase.core.ReplyCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hands a finished host-API task to its reply: its result when it succeeded, else its exception.
 * {@code kind} says which analytics method the task ran.
 */
public final class CompletionForwarder implements OnCompleteListener<Object> {
    public final int kind;
    public final Object api;
    public final ReplyCallback callback;

    public CompletionForwarder(int kind, Object api, ReplyCallback callback) {
        this.kind = kind;
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            callback.succeed(task.getResult());
        } else {
            Exception error = task.getException();
            // A failed or cancelled task can report a null exception, so a placeholder
            // IllegalStateException keeps fail from ever receiving null.
            callback.fail(error != null ? error : new IllegalStateException("An unknown error occurred"));
        }
    }
}
