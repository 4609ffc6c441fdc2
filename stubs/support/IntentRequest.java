// Stand-in for firebase-messaging's WithinAppServiceConnection.BindRequest (Firebase is not served):
// the intent sent to the service and the task its caller waits on.
package support;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> result = new TaskCompletionSource<>();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
