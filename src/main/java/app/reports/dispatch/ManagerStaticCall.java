/*
 * invoke() calls one parameterless static method in one of several SDK classes and returns its
 * result; the case index is the only state. Indexes group by class: 0–8 ReportsManager, 9–10
 * UserIdentityHandler, 11 IntegrationValidatorKt, 12–13 SDKDebuggerManager, 14–16
 * InAppGlobalCache, 17–19 CrashTrackerManager, 20–21 ResponseParser, 22–23 GlobalResources, and 24
 * onward TestInAppEventHelper.
 */
package app.reports.dispatch;

import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.data.userattributes.UserIdentityHandler;
import com.moengage.core.internal.debugger.IntegrationValidatorKt;
import com.moengage.core.internal.debugger.SDKDebuggerManager;
import com.moengage.core.internal.debugger.crashtracker.CrashTrackerManager;
import com.moengage.core.internal.global.GlobalResources;
import com.moengage.inapp.internal.repository.InAppGlobalCache;
import com.moengage.inapp.internal.repository.remote.ResponseParser;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;

import kotlin.jvm.functions.Function0;

/**
 * Parameterless static call into one of several core/in-app SDK classes, chosen by
 * {@code caseIndex}.
 */
public final class ManagerStaticCall implements Function0 {
    public final int caseIndex;

    public ManagerStaticCall(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Index 29, and any value outside 0 to 28, lands in default and calls
        // TestInAppEventHelper.l. Changing the number of an existing case redirects every caller
        // that builds this object with that number.
        switch (caseIndex) {
            case 0: return ReportsManager.r();
            case 1: return ReportsManager.b();
            case 2: return ReportsManager.c();
            case 3: return ReportsManager.m();
            case 4: return ReportsManager.y();
            case 5: return ReportsManager.q();
            case 6: return ReportsManager.l();
            case 7: return ReportsManager.n();
            case 8: return ReportsManager.g();
            case 9: return UserIdentityHandler.w();
            case 10: return UserIdentityHandler.u();
            case 11: return IntegrationValidatorKt.b();
            case 12: return SDKDebuggerManager.a();
            case 13: return SDKDebuggerManager.b();
            case 14: return InAppGlobalCache.b();
            case 15: return InAppGlobalCache.d();
            case 16: return InAppGlobalCache.e();
            case 17: return CrashTrackerManager.c();
            case 18: return CrashTrackerManager.b();
            case 19: return CrashTrackerManager.a();
            case 20: return ResponseParser.a();
            case 21: return ResponseParser.b();
            case 22: return GlobalResources.b();
            case 23: return GlobalResources.a();
            case 24: return TestInAppEventHelper.g();
            case 25: return TestInAppEventHelper.h();
            case 26: return TestInAppEventHelper.p();
            case 27: return TestInAppEventHelper.a();
            case 28: return TestInAppEventHelper.f();
            default: return TestInAppEventHelper.l();
        }
    }
}
