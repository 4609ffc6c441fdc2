/*
 * Turns an in-app controller into a one-argument Kotlin function that takes a Context. invoke
 * passes the controller and that context to the static method picked by id.
 */
package app.dispatch;

import android.content.Context;

import com.moengage.inapp.internal.InAppController;

public final class ContextFunction implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final InAppController controller;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object context) {
        switch (this.id) {
            case 0:
                return InAppController.U(this.controller, (Context) context);
            case 1:
                return InAppController.T(this.controller, (Context) context);
            case 2:
                return InAppController.F0(this.controller, (Context) context);
            default:
                return InAppController.c0(this.controller, (Context) context);
        }
    }

    public ContextFunction(InAppController inAppController, int id) {
        this.id = id;
        this.controller = inAppController;
    }
}
