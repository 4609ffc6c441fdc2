/*
 * Captures an in-app position and a selector so that a lookup taking only that position can be
 * deferred as a Kotlin Function0. invoke forwards the position to a helper from one of three
 * modules, chosen by id.
 */
package app.dispatch;

import com.moengage.inapp.internal.InAppModuleManager;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;
import com.moengage.inapp.model.enums.InAppPosition;

public final class InAppPositionValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final InAppPosition position;

    public InAppPositionValueSupplier(InAppPosition inAppPosition, int id) {
        this.id = id;
        this.position = inAppPosition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 go to the module manager, 2 and 3 to the view-engine utilities, and every
        // other id to the test in-app event helper.
        switch (this.id) {
            case 0:
                return InAppModuleManager.o(this.position);
            case 1:
                return InAppModuleManager.j(this.position);
            case 2:
                return ViewEngineUtilsKt.I(this.position);
            case 3:
                return ViewEngineUtilsKt.F(this.position);
            default:
                return TestInAppEventHelper.j(this.position);
        }
    }
}
