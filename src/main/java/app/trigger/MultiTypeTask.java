/*
 * Defers one of thirty static calls spread across many SDK classes, each taking exactly two
 * values. Because receiver and argument are typed as Object, each branch casts them to the types
 * its target method expects. A value of the wrong type therefore fails with ClassCastException
 * only when invoke() runs, not at construction, while a null passes every cast and reaches the
 * called method. The selector thus fixes both which method runs and which types the two stored
 * values must have.
 */
package app.trigger;

import android.content.Context;

import com.moe.pushlibrary.activities.MoEActivity;
import com.moe.pushlibrary.activities.MoEActivity$onCreate$4;
import com.moengage.campaigns.personalize.internal.UtilsKt;
import com.moengage.core.Properties;
import com.moengage.core.internal.ComplianceHelper;
import com.moengage.core.internal.DeviceIdHandler;
import com.moengage.core.internal.analytics.AnalyticsHandler;
import com.moengage.core.internal.model.ActivityMetaData;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.storage.SharedPrefState;
import com.moengage.core.internal.rest.AuthorityHandler;
import com.moengage.core.internal.storage.EncryptionHandler;
import com.moengage.core.internal.storage.FileManager;
import com.moengage.core.internal.storage.MigrationHandler;
import com.moengage.core.internal.storage.database.DatabaseHelper;
import com.moengage.core.internal.user.registration.UserRegistrationHandler;
import com.moengage.core.internal.utils.CoreUtility;
import com.moengage.core.internal.utils.CoreUtils;
import com.moengage.core.listeners.UserRegistrationListener;
import com.moengage.core.model.SdkState;
import com.moengage.core.model.user.registration.RegistrationData;
import com.moengage.core.model.user.registration.RegistrationType;
import com.moengage.flutter.EventEmitterImpl;
import com.moengage.plugin.base.internal.model.events.inapp.InAppLifecycleEvent;
import com.moengage.plugin.base.internal.model.events.inapp.InAppSelfHandledEvent;
import com.moengage.plugin.base.internal.model.events.push.PermissionEvent;
import com.moengage.plugin.base.internal.model.events.push.TokenEvent;
import com.moengage.trigger.evaluator.internal.CampaignPathManager;
import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo;
import com.moengage.trigger.evaluator.internal.repository.TriggerEvaluatorRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import common.QueryCallback;
import runtime.RequestCallback;
import kotlin.jvm.functions.Function0;

public final class MultiTypeTask implements Function0 {
    /**
     * The second value handed to the target; its required type depends on the selector, for
     * example RequestCallback for 0, CampaignPathInfo for 1 and String[] for 19.
     */
    public final Object argument;
    /**
     * The first value handed to the target. It is usually an instance of the class whose static
     * method is called, but not always: for 14, 15 and 20 it is a String, for 18 a
     * UserRegistrationListener and for 21 a Context.
     */
    public final Object receiver;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 targets CampaignPathManager, 1 ModuleCacheManager, 2 to 4 AuthorityHandler
        // and 5 to 7 TriggerEvaluatorRepository. For example, selector 2 casts the argument to
        // ArrayList and calls AuthorityHandler.c.
        switch (this.selector) {
            case 0: {
                return CampaignPathManager.E((CampaignPathManager)this.receiver, (RequestCallback)this.argument);
            }
            case 1: {
                return ModuleCacheManager.f((ModuleCacheManager)this.receiver, (CampaignPathInfo)this.argument);
            }
            case 2: {
                return AuthorityHandler.c((AuthorityHandler)this.receiver, (ArrayList)this.argument);
            }
            case 3: {
                return AuthorityHandler.p((AuthorityHandler)this.receiver, (RequestCallback)this.argument);
            }
            case 4: {
                return AuthorityHandler.m((AuthorityHandler)this.receiver, (String)this.argument);
            }
            case 5: {
                return TriggerEvaluatorRepository.e((TriggerEvaluatorRepository)this.receiver, (CampaignPathInfo)this.argument);
            }
            case 6: {
                return TriggerEvaluatorRepository.c((TriggerEvaluatorRepository)this.receiver, (CampaignModule)this.argument);
            }
            case 7: {
                return TriggerEvaluatorRepository.b((TriggerEvaluatorRepository)this.receiver, (ArrayList)this.argument);
            }
            // Selectors 8 to 13 target EncryptionHandler, FileManager, MigrationHandler, the
            // MoEActivity$onCreate$4 class and, for 12 and 13, DatabaseHelper.
            case 8: {
                return EncryptionHandler.e((EncryptionHandler)this.receiver, (SharedPrefState)this.argument);
            }
            case 9: {
                return FileManager.b((FileManager)this.receiver, (String)this.argument);
            }
            case 10: {
                return MigrationHandler.h((MigrationHandler)this.receiver, (SharedPrefState)this.argument);
            }
            case 11: {
                // The receiver is cast to MoEActivity but passed to a static method on
                // MoEActivity$onCreate$4, not on MoEActivity itself.
                return MoEActivity$onCreate$4.b((MoEActivity)this.receiver, (String)this.argument);
            }
            case 12: {
                return DatabaseHelper.C0((DatabaseHelper)this.receiver, (QueryCallback)this.argument);
            }
            case 13: {
                return DatabaseHelper.p0((DatabaseHelper)this.receiver, (String)this.argument);
            }
            case 14: {
                // Here the receiver is a String and the argument a Map; this case and 15 share the
                // receiver type and differ in the argument type (Map versus List) and the target
                // method.
                return UtilsKt.e((String)this.receiver, (Map)this.argument);
            }
            case 15: {
                return UtilsKt.g((String)this.receiver, (List)this.argument);
            }
            case 16: {
                return Properties.a((Properties)this.receiver, (String)this.argument);
            }
            case 17: {
                return UserRegistrationHandler.P((UserRegistrationHandler)this.receiver, (RegistrationType)this.argument);
            }
            case 18: {
                // Unlike case 17, the receiver is cast to UserRegistrationListener, not
                // UserRegistrationHandler, although the method still lives on
                // UserRegistrationHandler.
                return UserRegistrationHandler.w((UserRegistrationListener)this.receiver, (RegistrationData)this.argument);
            }
            case 19: {
                // The argument must be a String array; a single String here would fail the cast.
                return CoreUtility.a((CoreUtility)this.receiver, (String[])this.argument);
            }
            case 20: {
                return CoreUtils.y((String)this.receiver, (JSONObject)this.argument);
            }
            case 21: {
                // The roles are reversed compared with case 22: the receiver is a Context and the
                // ComplianceHelper arrives as the argument, so callers must pass them in that
                // order.
                return ComplianceHelper.h((Context)this.receiver, (ComplianceHelper)this.argument);
            }
            case 22: {
                return ComplianceHelper.c((ComplianceHelper)this.receiver, (SdkState)this.argument);
            }
            case 23: {
                return DeviceIdHandler.e((DeviceIdHandler)this.receiver, (String)this.argument);
            }
            case 24: {
                // Selectors 24 and 25 both target AnalyticsHandler and differ only in argument
                // type: an Event for 24 and an ActivityMetaData for 25.
                return AnalyticsHandler.F((AnalyticsHandler)this.receiver, (Event)this.argument);
            }
            case 25: {
                return AnalyticsHandler.a((AnalyticsHandler)this.receiver, (ActivityMetaData)this.argument);
            }
            case 26: {
                return EventEmitterImpl.h((EventEmitterImpl)this.receiver, (InAppLifecycleEvent)this.argument);
            }
            case 27: {
                return EventEmitterImpl.l((EventEmitterImpl)this.receiver, (TokenEvent)this.argument);
            }
            case 28: {
                return EventEmitterImpl.j((EventEmitterImpl)this.receiver, (InAppSelfHandledEvent)this.argument);
            }
        }
        // Fallback for 29 and every unmatched value: the receiver must be an EventEmitterImpl and
        // the argument a PermissionEvent, or invoke() throws ClassCastException.
        return EventEmitterImpl.p((EventEmitterImpl)this.receiver, (PermissionEvent)this.argument);
    }

    /**
     * The selector comes first here, unlike the other task classes where it comes last, and the
     * receiver comes before the argument. Swapping the two Object parameters compiles but fails
     * when invoke() casts them.
     */
    public MultiTypeTask(int selector, Object receiver, Object argument) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }
}
