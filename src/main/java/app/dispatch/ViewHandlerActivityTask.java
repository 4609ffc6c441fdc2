/*
 * Captures a ViewHandler and an Activity so that invoke can later call one of two static
 * ViewHandler methods with both and return its result.
 */
package app.dispatch;

import android.app.Activity;

import com.moengage.inapp.internal.ViewHandler;

import kotlin.jvm.functions.Function0;

/** Adapter for the ViewHandler methods that take the handler and an activity. */
public final class ViewHandlerActivityTask implements Function0 {

    public final int caseIndex;
    public final ViewHandler handler;
    public final Activity activity;

    public ViewHandlerActivityTask(ViewHandler handler, Activity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Only an index of 0 reaches Q. 1, and any other value such as 2 or -1, reaches N.
        switch (caseIndex) {
            case 0: return ViewHandler.Q(handler, activity);
            default: return ViewHandler.N(handler, activity);
        }
    }
}
