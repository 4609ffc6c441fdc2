/*
 * Holds an in-app controller and a delayed in-app data object so a call on them can be deferred
 * through Kotlin's Function0. invoke hands both to one of two static controller methods.
 */
package app.dispatch;

import com.moengage.inapp.internal.DelayedInAppData;
import com.moengage.inapp.internal.InAppController;

public final class DelayedInAppDataSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final InAppController controller;
    public final DelayedInAppData data;

    public DelayedInAppDataSupplier(InAppController inAppController, DelayedInAppData delayedInAppData, int id) {
        this.id = id;
        this.controller = inAppController;
        this.data = delayedInAppData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 selects the first method; every other value selects the second.
        switch (this.id) {
            case 0:
                return InAppController.D0(this.controller, this.data);
            default:
                return InAppController.I(this.controller, this.data);
        }
    }
}
