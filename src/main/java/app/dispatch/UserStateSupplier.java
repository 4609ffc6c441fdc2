/*
 * Binds an in-app controller and user state data so one of two static controller methods can run
 * later through Kotlin's Function0. invoke passes both and returns the result.
 */
package app.dispatch;

import com.moengage.core.internal.notifier.state.UserStateData;
import com.moengage.inapp.internal.InAppController;

public final class UserStateSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final InAppController controller;
    public final UserStateData data;

    public UserStateSupplier(InAppController inAppController, UserStateData userStateData, int id) {
        this.id = id;
        this.controller = inAppController;
        this.data = userStateData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 calls the first method; every other id calls the second.
        switch (this.id) {
            case 0:
                return InAppController.i1(this.controller, this.data);
            default:
                return InAppController.a0(this.controller, this.data);
        }
    }
}
