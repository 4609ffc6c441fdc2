/*
 * Turns thirty argument-free static calls from the card, delivery-logging, in-app controller,
 * module-manager, push-to-in-app and utility helpers into Kotlin Function0 values. Each instance
 * holds only an id, and invoke returns whatever the selected static call returns. No receiver
 * object is captured, so instances with the same id behave identically and can be created freely.
 */
package app.suppliers;

import com.moengage.core.internal.cards.CardManager;
import com.moengage.inapp.internal.DeliveryLoggerKt;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.InAppModuleManager;
import com.moengage.inapp.internal.PushToInAppHandler;
import com.moengage.inapp.internal.UtilsKt;

public final class SupplierDispatcher implements kotlin.jvm.functions.Function0 {
    // Selects which static call invoke() performs.
    public final int id;

    @Override
    public final Object invoke() {
        // Ids 0 to 28 map to distinct calls, grouped by helper: 0 and 1 cards, 2 and 3 delivery
        // logging, 4 controller, 5 to 14 module manager, 15 push-to-in-app, and 16 to 28
        // utilities.
        switch (this.id) {
            case 0:
                return CardManager.b();
            case 1:
                return CardManager.a();
            case 2:
                return DeliveryLoggerKt.b();
            case 3:
                return DeliveryLoggerKt.a();
            case 4:
                return InAppController.O();
            case 5:
                return InAppModuleManager.v();
            case 6:
                return InAppModuleManager.h();
            case 7:
                return InAppModuleManager.m();
            case 8:
                return InAppModuleManager.d();
            case 9:
                return InAppModuleManager.e();
            case 10:
                return InAppModuleManager.s();
            case 11:
                return InAppModuleManager.a();
            case 12:
                return InAppModuleManager.x();
            case 13:
                return InAppModuleManager.p();
            case 14:
                return InAppModuleManager.y();
            case 15:
                return PushToInAppHandler.g();
            case 16:
                return UtilsKt.E();
            case 17:
                return UtilsKt.c();
            case 18:
                return UtilsKt.C();
            case 19:
                return UtilsKt.p();
            case 20:
                return UtilsKt.k();
            case 21:
                return UtilsKt.G();
            case 22:
                return UtilsKt.N();
            case 23:
                return UtilsKt.A();
            case 24:
                return UtilsKt.f();
            case 25:
                return UtilsKt.a();
            case 26:
                return UtilsKt.i();
            case 27:
                return UtilsKt.P();
            case 28:
                return UtilsKt.I();
            default:
                // Any id outside 0 to 28, such as 29 or -1, runs this last utility call.
                return UtilsKt.g();
        }
    }

    /**
     * The id is stored without a range check; out-of-range values select the default call.
     */
    public SupplierDispatcher(int id) {
        this.id = id;
    }
}
