/*
 * Wraps a deferred call to one of the in-app SDK's static helpers as a Kotlin Function0, so that
 * whoever holds the object can store it and run it later. The constructor only stores the opcode,
 * target and argument, and checks nothing. When invoke runs, the opcode selects one helper and
 * both captured objects are cast to that helper's parameter types. Each opcode must therefore be
 * paired with a target and argument of the matching types, or invoke fails with a
 * ClassCastException. The helper's return value is handed back unchanged as invoke's result.
 */
package app.dispatch;

import android.view.View;

import com.moengage.core.internal.model.Event;
import com.moengage.inapp.internal.ActionHandler;
import com.moengage.inapp.internal.ConfigurationChangeHandler;
import com.moengage.inapp.internal.DeliveryLogger;
import com.moengage.inapp.internal.Evaluator;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.MetaSyncManager;
import com.moengage.inapp.internal.TriggeredInAppHandler;
import com.moengage.inapp.internal.UtilsKt;
import com.moengage.inapp.internal.ViewBuilder;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.SyncType;
import com.moengage.inapp.internal.model.actions.CallAction;
import com.moengage.inapp.internal.model.actions.ConditionAction;
import com.moengage.inapp.internal.model.actions.CopyAction;
import com.moengage.inapp.internal.model.actions.ShareAction;
import com.moengage.inapp.internal.model.actions.SmsAction;
import com.moengage.inapp.internal.model.actions.UserInputAction;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;
import com.moengage.inapp.internal.model.enums.SessionTerminationMeta;
import com.moengage.inapp.internal.model.meta.InAppCampaign;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;
import com.moengage.inapp.model.InAppData;
import com.moengage.inapp.model.SelfHandledCampaignData;
import com.moengage.inapp.model.actions.NavigationAction;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function0;
import runtime.RequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Runs one of several captured calls on a captured target and argument, picked by {@code opcode}. */
public final class ActionTaskCall implements Function0 {
    /**
     * Selects the helper in invoke: 0 to 28 each have their own case, and every other value,
     * negative ones included, falls through to ViewBuilder.t.
     */
    public final int opcode;
    /**
     * Passed as the helper's first parameter; in most cases it is the object the helper works on.
     */
    public final Object target;
    /**
     * Passed as the helper's second parameter and cast to whatever type the chosen case expects.
     */
    public final Object argument;

    /**
     * The second constructor parameter becomes target and the third becomes argument; neither is
     * checked against the opcode until invoke runs.
     */
    public ActionTaskCall(int opcode, Object object, Object obj2) {
      this.opcode = opcode;
      this.target = object;
      this. argument = obj2;
    }

    @Override
    public final Object invoke() {
        // A null target or argument passes any of these casts, so a type check can only fail for a
        // non-null value of the wrong class.
        switch (opcode) {
            case 0: return ActionHandler.E((ActionHandler) target, (NavigationAction) argument);
            case 1: return ActionHandler.s((ActionHandler) target, (ConditionAction) argument);
            case 2: return ActionHandler.I((ActionHandler) target, (ShareAction) argument);
            case 3: return  ActionHandler.P((ActionHandler) target, (CopyAction) argument);
            case 4: return ActionHandler.a((ActionHandler) target, (SmsAction) argument);
            case 5: return ActionHandler.c((ActionHandler) target, (CallAction) argument);
            case 6: return ActionHandler.e((ActionHandler) target, (UserInputAction) argument);
            case 7: return ConfigurationChangeHandler.m((ConfigurationChangeHandler) target, (CampaignPayload) argument);
            case 8: return DeliveryLogger.a((DeliveryLogger) target, (JsonObject) argument);
            case 9: return Evaluator.j((Evaluator) target, (String)argument);
            // A cast to a raw collection type such as ArrayList, Set or Map checks only the outer
            // class, so wrong element types are not caught here.
            case 10: return Evaluator.t((Evaluator) target, (ArrayList)argument);
            case 11: return Evaluator.F((Evaluator) target, (RequestCallback)argument);
            case 12: return InAppController.Y0(((InAppController)target),(SessionTerminationMeta)argument);
            case 13: return InAppController.g0(((InAppController)target), (InAppData)argument);
            case 14: return InAppController.j0(((InAppController)target), (InAppCampaign)argument);
            case 15: return InAppController.M(((InAppController)target), (InAppConfigMeta)argument);
            case 16: return InAppController.r0(((InAppController)target), (Set)argument);
            case 17: return InAppController.q0(((InAppController)target), (Map)argument);
            case 18: return InAppController.S0(((InAppController)target),(SelfHandledCampaignData)argument);
            case 19: return MetaSyncManager.f(((MetaSyncManager)target),(JsonObject)argument);
            case 20: return MetaSyncManager.n(((MetaSyncManager)target),(SyncType)argument);
            case 21: return TriggeredInAppHandler.n(((TriggeredInAppHandler)target),(Event)argument);
            case 22: return TriggeredInAppHandler.i(((TriggeredInAppHandler)target),(Map)argument);
            // Here the target is not an owner object but the first of two Set arguments.
            case 23: return UtilsKt.m(((Set)target),(Set)argument);
            case 24: return UtilsKt.u(((SelfHandledAvailableListener)target), ((SelfHandledCampaignData) argument));
            // The target must be an android View for this case, not a handler object.
            case 25: return UtilsKt.r(((View)target), ((CampaignPayload) argument));
            case 26: return ViewBuilder.u(((ViewBuilder)target), ((List)argument));
            case 27: return ViewBuilder.I(((ViewBuilder)target), ((Map)argument));
            case 28: return ViewBuilder.y(((ViewBuilder)target), (RequestCallback)argument);

        }
        // Reached for any opcode outside 0 to 28, e.g. 29 or -1, so the target must then be a
        // ViewBuilder and the argument a CampaignPayload.
        return  ViewBuilder.t(((ViewBuilder)target), ((CampaignPayload)argument));
    }
}
