/*
 * Delays one of fifteen static calls that each take a single object and a boolean, across in-app,
 * push, reporting and activity classes. The object is kept as Object and cast inside invoke to
 * whatever type the selected case needs. A wrong pairing therefore fails only when invoke runs,
 * with ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Bundle;

import com.moe.pushlibrary.activities.MoEActivity;
import com.moengage.core.internal.data.reports.BatchHelper;
import com.moengage.core.internal.model.DeviceAttribute;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.rest.AuthorityHandler;
import com.moengage.inapp.internal.DeliveryLogger;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.InAppModuleManager;
import com.moengage.inapp.internal.engine.builder.WidgetBuilder;
import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder;
import com.moengage.inapp.internal.repository.InAppRepository;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;
import com.moengage.inapp.model.enums.InAppPosition;
import com.moengage.pushbase.internal.NotificationHandler;
import com.moengage.pushbase.internal.UtilsKt;
import com.moengage.pushbase.internal.permission.PermissionHandler;

import kotlin.jvm.functions.Function0;

/**
 * Adapter for methods that take one object reference and one boolean; the
 * object is cast according to {@code caseIndex}.
 */
public final class ObjectBooleanTask implements Function0 {

    public final int caseIndex;
    public final Object target;
    public final boolean flag;

    /**
     * Takes the object first. The second constructor takes the flag first, and both fill the same
     * three fields, so either order builds an identical task.
     */
    public ObjectBooleanTask(Object target, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        // Index 14 and any value outside 0 to 13 reach the MoEActivity default.
        switch (caseIndex) {
            case 0: return DeliveryLogger.n((DeliveryLogger) target, flag);
            case 1: return InAppController.f0((InAppController) target, flag);
            // Cases 2, 3, 8, 10 and 11 cast the object to an argument type (Activity,
            // InAppPosition, Event, Bundle, String) rather than to the class that owns the method.
            case 2: return InAppModuleManager.u((Activity) target, flag);
            case 3: return InAppModuleManager.n((InAppPosition) target, flag);
            case 4: return WidgetBuilder.c((WidgetBuilder) target, flag);
            case 5: return ResizeableNudgeBuilder.n((ResizeableNudgeBuilder) target, flag);
            case 6: return BatchHelper.o((BatchHelper) target, flag);
            case 7: return InAppRepository.K((InAppRepository) target, flag);
            case 8: return TestInAppEventHelper.e((Event) target, flag);
            case 9: return NotificationHandler.u((NotificationHandler) target, flag);
            case 10: return UtilsKt.k((Bundle) target, flag);
            case 11: return PermissionHandler.b((String) target, flag);
            // Only this call passes the flag before the object, matching that method's parameter
            // order.
            case 12: return PermissionHandler.f(flag, (DeviceAttribute) target);
            case 13: return AuthorityHandler.e((AuthorityHandler) target, flag);
            default: return MoEActivity.H((MoEActivity) target, flag);
        }
    }

    /**
     * Gives the same task as the first constructor for the same three values. Only the order of
     * the first two parameters differs.
     */
    public ObjectBooleanTask(boolean flag, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.target = target;
    }
}
