/*
 * Defers a call to one of eight static helpers, each taking an object and an int, and runs it
 * through invoke as a Kotlin Function0. The stored int goes unchanged to whichever helper the
 * opcode picks. The target is cast to that helper's type only when invoke runs.
 */
package app.dispatch;

import android.view.KeyEvent;

import com.moengage.core.internal.data.reports.BatchHelper;
import com.moengage.core.internal.repository.local.DataLocalRepositoryImpl;
import com.moengage.inapp.internal.ActionHandler;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;
import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget;
import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl;
import com.moengage.inapp.internal.tasks.UpdateCampaignState;
import com.moengage.pushbase.internal.PushHelper;
import kotlin.jvm.functions.Function0;

/** Runs one of several captured calls on a captured target and int value, picked by {@code opcode}. */
public final class IntArgCall implements Function0 {
    public final int opcode;
    public final Object target;
    public final int value;

    /**
     * The parameter order differs from the fields: target comes first, then the int value, then
     * the opcode, so new IntArgCall(x, 5, 3) runs BatchHelper.d(x, 5).
     */
    public IntArgCall(Object obj, int i, int opcode) {
        this.opcode = opcode;
        this.value = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0: return ActionHandler.k(((ActionHandler) target), value);
            // This is the only case where the int comes first and the target is a KeyEvent rather
            // than an owner object.
            case 1: return ViewEngineUtilsKt.A(value, ((KeyEvent) target));
            case 2: return ButtonWidget.b(((ButtonWidget) target), value);
            case 3: return BatchHelper.d(((BatchHelper) target), value);
            case 4: return LocalRepositoryImpl.n(((LocalRepositoryImpl) target), value);
            case 5: return UpdateCampaignState.d(((UpdateCampaignState) target), value);
            case 6: return PushHelper.i(((PushHelper)target), value);

        }
        // Any opcode other than 0 to 6 lands here, so the target must then be a
        // DataLocalRepositoryImpl.
        return  DataLocalRepositoryImpl.l(((DataLocalRepositoryImpl)target), value);
    }
}
