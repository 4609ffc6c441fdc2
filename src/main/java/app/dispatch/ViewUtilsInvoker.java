/*
 * Wraps one of two static helpers that take the stored View as a Kotlin Function0, returning that
 * helper's result from invoke().
 */
package app.dispatch;

import android.view.View;

import com.moengage.inapp.internal.UtilsKt;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;

public final class ViewUtilsInvoker implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final View view;

    public ViewUtilsInvoker(View view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls UtilsKt.l; every other value calls ViewEngineUtilsKt.J with the same
        // view.
        switch (this.selector) {
            case 0: return UtilsKt.l(this.view);
            default: return ViewEngineUtilsKt.J(this.view);
        }
    }
}
