/*
 * Binds an in-app controller and test in-app metadata so one of three static controller methods
 * can run later as a Kotlin Function0. invoke passes both and returns the result.
 */
package app.dispatch;

import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta;

public final class TestInAppMetaSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final InAppController controller;
    public final TestInAppMeta meta;

    public TestInAppMetaSupplier(InAppController inAppController, TestInAppMeta testInAppMeta, int id) {
        this.id = id;
        this.controller = inAppController;
        this.meta = testInAppMeta;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 and 1 are explicit; every other id, including negative ones, reaches the default
        // method.
        switch (this.id) {
            case 0:
                return InAppController.b(this.controller, this.meta);
            case 1:
                return InAppController.Y(this.controller, this.meta);
            default:
                return InAppController.U0(this.controller, this.meta);
        }
    }
}
