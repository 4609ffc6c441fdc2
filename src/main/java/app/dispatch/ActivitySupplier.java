/*
 * Wraps one Activity and a selector id in a no-argument Kotlin function, so a lookup on that
 * activity can be passed along now and run later. invoke sends the activity to one static helper
 * picked by id.
 */
package app.dispatch;

import android.app.Activity;

import com.moengage.core.internal.CouponCodeHandlerKt;
import com.moengage.inapp.internal.InAppModuleManager;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;

public final class ActivitySupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final Activity activity;

    public ActivitySupplier(Activity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 4 select fixed helpers. Every other id, including negative ones, falls through
        // to the coupon-code helper, so an unexpected id never throws here.
        switch (this.id) {
            case 0:
                return InAppModuleManager.k(this.activity);
            case 1:
                return InAppModuleManager.b(this.activity);
            case 2:
                return InAppModuleManager.g(this.activity);
            case 3:
                return InAppModuleManager.t(this.activity);
            case 4:
                return ViewEngineUtilsKt.x(this.activity);
            default:
                return CouponCodeHandlerKt.a(this.activity);
        }
    }
}
