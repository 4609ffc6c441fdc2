/*
 * Pairs an in-app controller with a screen position so one of two static controller methods can
 * run later through Kotlin's Function0. invoke passes both and returns the result.
 */
package app.dispatch;

import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.model.enums.InAppPosition;

public final class InAppPositionSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final InAppController controller;
    public final InAppPosition position;

    public InAppPositionSupplier(InAppController inAppController, InAppPosition inAppPosition, int id) {
        this.id = id;
        this.controller = inAppController;
        this.position = inAppPosition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 picks the first method; every other id picks the second.
        switch (this.id) {
            case 0:
                return InAppController.H(this.controller, this.position);
            default:
                return InAppController.K0(this.controller, this.position);
        }
    }
}
