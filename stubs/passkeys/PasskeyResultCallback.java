// Stands in for play-services-fido's passkey result callback (as the optimized build names them; play-services-fido is not on the class path): it holds the task that the result completes.
package passkeys;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PasskeyResultCallback {
    public final TaskCompletionSource completion;

    public PasskeyResultCallback(TaskCompletionSource completion) {
        this.completion = completion;
    }
}
