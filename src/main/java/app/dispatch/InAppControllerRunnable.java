/*
 * Runs one of three static in-app controller methods with a stored controller and Context, in a
 * form that fits any API expecting a plain Runnable.
 */
package app.dispatch;

import android.content.Context;

import com.moengage.inapp.internal.InAppController;

public final class InAppControllerRunnable implements Runnable {
    public final int id;
    public final InAppController controller;
    public final Context context;

    public InAppControllerRunnable(InAppController inAppController, Context context, int id) {
        this.id = id;
        this.controller = inAppController;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 and 1 select fixed methods; any other id runs the third, so no id value is rejected.
        switch (this.id) {
            case 0:
                InAppController.i(this.controller, this.context);
                return;
            case 1:
                InAppController.Z(this.controller, this.context);
                return;
            default:
                InAppController.N(this.controller, this.context);
                return;
        }
    }
}
