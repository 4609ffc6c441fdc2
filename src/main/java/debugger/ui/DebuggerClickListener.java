/*
 * Sends a click on a debugger activity view to one of three static handlers on that activity. The
 * integer set at construction picks the handler, so one listener class can serve several views.
 */
package debugger.ui;

import android.view.View;

import com.moengage.sdk.debugger.MoEDebuggerActivity;

public final class DebuggerClickListener implements View.OnClickListener {
    public final MoEDebuggerActivity activity;
    public final int kind;

    public DebuggerClickListener(MoEDebuggerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 goes to J and kind 1 goes to I. Every other value, negatives included, goes to H.
        switch (kind) {
            case 0:
                MoEDebuggerActivity.J(activity, view);
                break;
            case 1:
                MoEDebuggerActivity.I(activity, view);
                break;
            default:
                MoEDebuggerActivity.H(activity, view);
                break;
        }
    }
}
