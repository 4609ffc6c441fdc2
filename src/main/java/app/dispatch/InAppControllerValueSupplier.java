/*
 * Lets any of twenty-one static in-app controller methods be handed out as a Kotlin Function0
 * bound to one controller. invoke calls the method picked by id with that controller and returns
 * the result unchanged, so the caller decides when the call happens.
 */
package app.dispatch;

import com.moengage.inapp.internal.InAppController;

public final class InAppControllerValueSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Final selector, so repeated invoke calls on one instance always reach the same method.
     */
    public final int id;
    public final InAppController controller;

    public InAppControllerValueSupplier(InAppController inAppController, int id) {
        this.id = id;
        this.controller = inAppController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 19 are matched explicitly; every other value runs the default method.
        switch (this.id) {
            case 0:
                return InAppController.R(this.controller);
            case 1:
                return InAppController.V(this.controller);
            case 2:
                return InAppController.r(this.controller);
            case 3:
                return InAppController.h0(this.controller);
            case 4:
                return InAppController.Z0(this.controller);
            case 5:
                return InAppController.c1(this.controller);
            case 6:
                return InAppController.W0(this.controller);
            case 7:
                return InAppController.A0(this.controller);
            case 8:
                return InAppController.P(this.controller);
            case 9:
                return InAppController.n(this.controller);
            case 10:
                return InAppController.m0(this.controller);
            case 11:
                return InAppController.N0(this.controller);
            case 12:
                return InAppController.i0(this.controller);
            case 13:
                return InAppController.o0(this.controller);
            case 14:
                return InAppController.k1(this.controller);
            case 15:
                return InAppController.c(this.controller);
            case 16:
                return InAppController.z0(this.controller);
            case 17:
                return InAppController.e0(this.controller);
            case 18:
                return InAppController.y0(this.controller);
            case 19:
                return InAppController.B0(this.controller);
            default:
                // Reached by id 20 and also by any negative or larger id.
                return InAppController.V0(this.controller);
        }
    }
}
