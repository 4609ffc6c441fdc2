/*
 * Holds an in-app controller and a selector so that any one of thirty static controller methods
 * can be passed around as a Kotlin Function0 and run later. invoke only forwards the controller to
 * the selected method and returns its result. Side effects, timing and threading all come from the
 * caller and from the method itself.
 */
package app.dispatch;

import com.moengage.inapp.internal.InAppController;

public final class InAppControllerTaskSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the method; it is final, so one instance always targets the same method.
     */
    public final int id;
    public final InAppController controller;

    /**
     * The id is stored without a range check; invalid values quietly select the default branch.
     */
    public InAppControllerTaskSupplier(InAppController inAppController, int id) {
        this.id = id;
        this.controller = inAppController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 28 each call a distinct method, and together with the default there are
        // thirty targets in all.
        switch (this.id) {
            case 0:
                return InAppController.u(this.controller);
            case 1:
                return InAppController.R0(this.controller);
            case 2:
                return InAppController.h1(this.controller);
            case 3:
                return InAppController.L0(this.controller);
            case 4:
                return InAppController.x0(this.controller);
            case 5:
                return InAppController.C(this.controller);
            case 6:
                return InAppController.u0(this.controller);
            case 7:
                return InAppController.J0(this.controller);
            case 8:
                return InAppController.p(this.controller);
            case 9:
                return InAppController.F(this.controller);
            case 10:
                return InAppController.h(this.controller);
            case 11:
                return InAppController.d0(this.controller);
            case 12:
                return InAppController.D(this.controller);
            case 13:
                return InAppController.k0(this.controller);
            case 14:
                return InAppController.f1(this.controller);
            case 15:
                return InAppController.x(this.controller);
            case 16:
                return InAppController.o(this.controller);
            case 17:
                return InAppController.E0(this.controller);
            case 18:
                return InAppController.f(this.controller);
            case 19:
                return InAppController.s0(this.controller);
            case 20:
                return InAppController.e(this.controller);
            case 21:
                return InAppController.T0(this.controller);
            case 22:
                return InAppController.d1(this.controller);
            case 23:
                return InAppController.a(this.controller);
            case 24:
                return InAppController.a1(this.controller);
            case 25:
                return InAppController.b1(this.controller);
            case 26:
                return InAppController.M0(this.controller);
            case 27:
                return InAppController.y(this.controller);
            case 28:
                return InAppController.l(this.controller);
            default:
                // Any id outside 0 to 28 ends here, for example 29 or -5.
                return InAppController.v(this.controller);
        }
    }
}
