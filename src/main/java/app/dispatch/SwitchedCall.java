/*
 * Defers a call to one of thirty static helpers, each taking some mix of up to three captured
 * objects, and runs it later through invoke as a Kotlin Function0. The constructors only store
 * values. The opcode then decides both which helper runs and which stored field feeds which
 * parameter, and each field is cast at that point. The fields are not read in one fixed order:
 * several cases pass second before first, or use owner as a plain argument. Each opcode must
 * therefore be built with values laid out exactly as its case reads them, or invoke throws a
 * ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint;
import com.moengage.core.internal.data.reports.work.DataSyncWorker;
import com.moengage.core.internal.data.userattributes.UserAttributeHandler;
import com.moengage.core.internal.data.userattributes.UserIdentityHandler;
import com.moengage.core.internal.featureusage.FeaturesUsageTracker;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.notifier.state.UserStateData;
import com.moengage.inapp.internal.ActionHandler;
import com.moengage.inapp.internal.ConfigurationChangeHandler;
import com.moengage.inapp.internal.DeliveryLogger;
import com.moengage.inapp.internal.Evaluator;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.MetaSyncManager;
import com.moengage.inapp.internal.TriggeredInAppHandler;
import com.moengage.inapp.internal.UtilsKt;
import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.engine.HtmlNudgeViewEngine;
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;
import com.moengage.inapp.internal.html.InAppWebViewClient;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.Margin;
import com.moengage.inapp.internal.model.StatModel;
import com.moengage.inapp.internal.model.SyncType;
import com.moengage.inapp.internal.model.actions.TrackAction;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;
import com.moengage.inapp.internal.model.enums.EvaluationStatusCode;
import com.moengage.inapp.internal.model.enums.LifecycleType;
import com.moengage.inapp.internal.model.meta.CampaignMeta;
import com.moengage.inapp.internal.model.meta.CampaignState;
import com.moengage.inapp.internal.model.meta.InAppCampaign;
import com.moengage.inapp.internal.repository.InAppCache;
import com.moengage.inapp.internal.repository.InAppFileManager;
import com.moengage.inapp.internal.repository.InAppRepository;
import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;
import com.moengage.inapp.listeners.InAppLifeCycleListener;
import com.moengage.inapp.listeners.SelfHandledCampaignsAvailableListener;
import com.moengage.inapp.model.InAppData;
import com.moengage.inapp.model.actions.Action;
import com.moengage.inapp.model.enums.InAppPosition;
import com.moengage.trigger.evaluator.internal.models.CampaignFailureReason;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Runs one of several captured calls with up to three captured values, picked by {@code opcode}. */
public final class SwitchedCall implements Function0 {
    public final int opcode;


    /**
     * Usually the object the helper acts on, but in cases 2, 9, 13, 14 and the default it holds a
     * value of another kind, such as an Activity, a LifecycleType or a String.
     */
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * Stores the second parameter in first and the third in second, in reading order.
     */
    public SwitchedCall(Object o, Object f, Object s, int opcode) {
        this.opcode = opcode;

        this.owner = o;
        this.first = f;
        this.second = s;
    }

    /**
     * Stores the String in second even though it is the second parameter, to suit cases 15, 18, 21
     * to 26 and 28, which read second before first. A String-typed second argument selects this
     * overload because it is more specific than the Object one.
     */
    public SwitchedCall(Object o, String s, Object f, int opcode) {
        this.opcode = opcode;

        this.owner = o;
        this.second = s;
        this.first = f;
    }

    /**
     * Fixes opcode 29, which invoke sends to the default branch. It stores str in second, str2 in
     * owner and the list in first; that branch reads them back as d(second, owner, first), so the
     * call becomes TestInAppEventHelper.d(str, str2, listt) in constructor order.
     */
    public SwitchedCall(String str, String str2, List listt) {
        this.opcode = 29;

        this.second = str;
        this.owner = str2;
        this.first = listt;
    }


    @Override
    public final Object invoke() {
        // Casts happen per case, so only the fields a case reads need the expected types, and a
        // null field passes any cast.
        switch (opcode) {
            case 0: return ActionHandler.M((ActionHandler) owner, (TrackAction)first, (String)second);
        case 1: return ActionHandler.T((ActionHandler) owner, (Action)first, (String)second);
        case 2: return ConfigurationChangeHandler.k(((Activity) owner), (SdkInstance) first, (InAppConfigMeta)second);
        case 3: return DeliveryLogger.e((DeliveryLogger) owner, (CampaignPayload)first, (String)second);
        case 4: return DeliveryLogger.d((DeliveryLogger) owner, (CampaignPayload)first, (EvaluationStatusCode)second);
        case 5: return DeliveryLogger.o((DeliveryLogger) owner, (InAppCampaign)first, (String)second);
        case 6: return Evaluator.G((Evaluator) owner, (CampaignMeta)first, (CampaignState)second);
        case 7: return Evaluator.o((Evaluator) owner, (CampaignMeta)first, (String)second);
        case 8: return InAppController.b0((InAppController) owner, (InAppConfigMeta)first, (LifecycleType) second);
        // Here owner holds the LifecycleType, with the listener in first and the data in second.
        case 9: return InAppController.L((LifecycleType) owner, (InAppLifeCycleListener)first, (InAppData)second);
        case 10: return InAppController.O0((InAppController) owner, (CampaignPayload)first, (InAppCampaign)second);
        case 11: return MetaSyncManager.a((MetaSyncManager) owner, (UserStateData) first, (SyncType)second);
        case 12: return TriggeredInAppHandler.F((TriggeredInAppHandler)owner,(CampaignFailureReason)first, (Set)second);
        case 13: return UtilsKt.q(((SelfHandledCampaignsAvailableListener) owner), (SdkInstance) first, (ArrayList)second);
        // owner holds the InAppConfigMeta and first holds the ViewHandler, the reverse of the
        // other ViewHandler cases.
        case 14: return ViewHandler.a( (InAppConfigMeta)owner,(ViewHandler) first, (Activity) second);
        case 15: return ViewHandler.f((ViewHandler) owner, (String) second,(Set) first);
        case 16: return ViewHandler.c((ViewHandler) owner, (InAppPosition) first, (CampaignPayload)second);
        case 17: return HtmlNudgeViewEngine.o((HtmlNudgeViewEngine)owner,  (InAppPosition)first, (Margin)second);
        // first is passed uncast, as a plain Object.
        case 18: return HtmlJavaScriptInterface.r((HtmlJavaScriptInterface)owner, (String)second, first);
        case 19: return HtmlJavaScriptInterface.m((HtmlJavaScriptInterface)owner, (View)first, (Action)second);
       case 20: return InAppWebViewClient.b((InAppWebViewClient)owner, (WebResourceError) first,  (WebResourceRequest)second);
        case 21: return DataSyncWorker.b((DataSyncWorker)owner, (String)second, (ReportSyncTriggerPoint)first);
            case 22: return UserAttributeHandler.z(((UserAttributeHandler)owner), ((String)second), ((String)first) );
            case 23: return UserIdentityHandler.o(((UserIdentityHandler)owner), ((String)second), ((String)first) );
            case 24: return InAppCache.b(((InAppCache)owner), ((String)second),((String)first) );
            case 25: return InAppFileManager.b(((InAppFileManager)owner), ((String)second), ((String)first) );
            case 26: return InAppRepository.o(((InAppRepository)owner), ((String)second), ((String)first) );

            case 27: return LocalRepositoryImpl.E(((LocalRepositoryImpl)owner), (support.StatCounter)first, (StatModel)second);
            case 28: return FeaturesUsageTracker.g((FeaturesUsageTracker)owner, (String)second, (String)first);
            // Any opcode outside 0 to 28 lands here, not only 29, and owner must then be a String.
            default: return  TestInAppEventHelper.d( ((String)second), ((String)owner), ((List)first));

        }
    }
}
