/*
 * Holds a Context, an SdkInstance, a state update type and a string value, and run passes all
 * four, in that order, to one of two InAppBuilderKt methods. Selector 0 calls q, and any other
 * value calls e. The fields are final, so running the same instance again repeats the identical
 * call.
 */
package app.dispatch;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.internal.model.enums.StateUpdateType;

/** Runs one of two in-app state update tasks, chosen by {@code kind}. */
public final class StateUpdateTask implements Runnable {
    public final int kind;
    public final Context context;
    public final SdkInstance sdkInstance;
    public final StateUpdateType updateType;
    /**
     * Forwarded unchanged as the fourth argument in both branches. It is not read or checked here.
     */
    public final String value;

    public StateUpdateTask(Context context, SdkInstance sdkInstance, StateUpdateType stateUpdateType, String value, int kind) {
        this.kind = kind;
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.updateType = stateUpdateType;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                InAppBuilderKt.q(this.context, this.sdkInstance, this.updateType, this.value);
                return;
            default:
                InAppBuilderKt.e(this.context, this.sdkInstance, this.updateType, this.value);
                return;
        }
    }
}
