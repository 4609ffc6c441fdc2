/*
 * Exposes thirty static in-app controller methods as no-argument Kotlin functions over one stored
 * controller. A caller uses one class and picks the method by id instead of writing a separate
 * lambda for each. invoke does no work of its own: it returns whatever the chosen method returns,
 * as an Object. Timing and threading are decided by whoever calls invoke.
 */
package app.dispatch;

import com.moengage.inapp.internal.InAppController;

public final class InAppControllerSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Set once at construction. Values 0 to 28 map to distinct methods; every other value,
     * negative or larger, maps to the default branch.
     */
    public final int id;
    /**
     * The only argument passed in every branch. The class does not check it for null and holds no
     * other state.
     */
    public final InAppController controller;

    public InAppControllerSupplier(InAppController inAppController, int id) {
        this.id = id;
        this.controller = inAppController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch reads a final field, so a given instance calls the same method on every
        // invoke. To call another method, build a new supplier with a different id.
        switch (this.id) {
            case 0:
                return InAppController.G0(this.controller);
            case 1:
                return InAppController.K(this.controller);
            case 2:
                return InAppController.A(this.controller);
            case 3:
                return InAppController.l1(this.controller);
            case 4:
                return InAppController.v0(this.controller);
            case 5:
                return InAppController.s(this.controller);
            case 6:
                return InAppController.X0(this.controller);
            case 7:
                return InAppController.S(this.controller);
            case 8:
                return InAppController.J(this.controller);
            case 9:
                return InAppController.W(this.controller);
            case 10:
                return InAppController.d(this.controller);
            case 11:
                return InAppController.Q(this.controller);
            case 12:
                return InAppController.e1(this.controller);
            case 13:
                return InAppController.k(this.controller);
            case 14:
                return InAppController.n0(this.controller);
            case 15:
                return InAppController.w0(this.controller);
            case 16:
                return InAppController.t0(this.controller);
            case 17:
                return InAppController.p0(this.controller);
            case 18:
                return InAppController.H0(this.controller);
            case 19:
                return InAppController.m(this.controller);
            case 20:
                return InAppController.q(this.controller);
            case 21:
                return InAppController.l0(this.controller);
            case 22:
                return InAppController.Q0(this.controller);
            case 23:
                return InAppController.B(this.controller);
            case 24:
                return InAppController.C0(this.controller);
            case 25:
                return InAppController.E(this.controller);
            case 26:
                return InAppController.t(this.controller);
            case 27:
                return InAppController.G(this.controller);
            case 28:
                return InAppController.w(this.controller);
            default:
                // Reached by id 29 and also by out-of-range values such as -1 or 100.
                return InAppController.I0(this.controller);
        }
    }
}
