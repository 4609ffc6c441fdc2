/*
 * Wraps a Kotlin Ref.ObjectRef so that one of two static view helpers can be invoked later as a
 * Function0: selector 0 calls ViewHandler.h, and any other value calls ViewEngineUtilsKt.v. The
 * ref itself is passed, not its current element, so the callee sees whatever the ref holds at call
 * time.
 */
package app.dispatch;

import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

/** Invokes one of two view callbacks, chosen by {@code kind}. */
public final class ViewTask implements Function0 {
    public final int kind;
    public final Ref.ObjectRef view;

    public ViewTask(Ref.ObjectRef requestCallback, int kind) {
        this.kind = kind;
        this.view = requestCallback;
    }

    @Override // functions.ResultSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewHandler.h(this.view);
            default:
                return ViewEngineUtilsKt.v(this.view);
        }
    }
}
