/*
 * Wraps a parameterless call to one of thirty static helpers as a Kotlin Function0, holding only
 * the integer that picks the helper. invoke() passes no arguments and returns whatever the chosen
 * helper returns. No state is kept between calls, so one instance can be invoked repeatedly and
 * always reaches the same helper.
 */
package app.dispatch;

import com.moengage.core.internal.cards.ui.CardUIManager;
import com.moengage.core.internal.data.DataUtilsKt;
import com.moengage.core.internal.data.ScreenNameTrackingHelper;
import com.moengage.inapp.internal.UtilsKt;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;

public final class UtilsInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; values 0 to 28 pick a specific helper, and any other value, including
     * negatives, falls to ViewEngineUtilsKt.d.
     */
    public final int selector;

    public UtilsInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 7 go to UtilsKt, 8 and 9 to CardUIManager, 10 to 16 to DataUtilsKt and 17
        // to ScreenNameTrackingHelper. Selectors 18 to 28 and every other value go to
        // ViewEngineUtilsKt.
        switch (this.selector) {
            case 0: return UtilsKt.d();
            case 1: return UtilsKt.s();
            case 2: return UtilsKt.J();
            case 3: return UtilsKt.x();
            case 4: return UtilsKt.K();
            case 5: return UtilsKt.z();
            case 6: return UtilsKt.B();
            case 7: return UtilsKt.w();
            case 8: return CardUIManager.a();
            case 9: return CardUIManager.b();
            case 10: return DataUtilsKt.d();
            case 11: return DataUtilsKt.b();
            case 12: return DataUtilsKt.h();
            case 13: return DataUtilsKt.e();
            case 14: return DataUtilsKt.c();
            case 15: return DataUtilsKt.j();
            case 16: return DataUtilsKt.f();
            case 17: return ScreenNameTrackingHelper.c();
            case 18: return ViewEngineUtilsKt.p();
            case 19: return ViewEngineUtilsKt.w();
            case 20: return ViewEngineUtilsKt.j();
            case 21: return ViewEngineUtilsKt.P();
            case 22: return ViewEngineUtilsKt.t();
            case 23: return ViewEngineUtilsKt.O();
            case 24: return ViewEngineUtilsKt.G();
            case 25: return ViewEngineUtilsKt.i();
            case 26: return ViewEngineUtilsKt.B();
            case 27: return ViewEngineUtilsKt.H();
            case 28: return ViewEngineUtilsKt.L();
            default: return ViewEngineUtilsKt.d();
        }
    }
}
