/*
 * Runs one context-bound task per instance, selected by a case index fixed at construction, and
 * every branch uses the same stored Context. Case 4 hands case 5 to a freshly built background
 * executor, so that work leaves the calling thread. Case 6, on API 33 and later, writes stored app
 * locales to the platform locale service and then enables the holder service component, so later
 * runs skip that work while the component stays enabled.
 */
package app.reports.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.collection.ArraySet;
import androidx.core.app.AppLocalesStorageHelper;

import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.lifecycle.LifecycleManager;
import com.moengage.firebase.internal.TokenRegistrationHandler;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import m.m_2;
import m.x_2;

/**
 * Runs one of several context-taking tasks, chosen by {@code caseIndex}.
 */
public final class ContextTaskRunnable implements Runnable {
    public final int caseIndex;
    public final Context context;


    public ContextTaskRunnable(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: ReportsManager.j(this.context); break;
            case 1: TestInAppEventHelper.b(this.context); break;
            case 2: LifecycleManager.h(this.context); break;
            case 3: LifecycleManager.c(this.context); break;
            // The executor has no core threads, at most one worker, zero keep-alive and an
            // unbounded queue. A new one is built on each run, and it executes a second instance
            // of this class with index 5 and the same context.
            case 4: new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTaskRunnable(this.context, 5)); break;
            // Reached through the case 4 executor, or directly when an instance is built with
            // index 5.
            case 5: Y2.d_2 callback = new Y2.d_2(0); V6.f_2 executor = Z2.b_2.a; Z2.b_2.t(this.context, callback, executor, false); break;
            case 6: {
                // If the app locales holder service is not enabled yet, push the stored app
                // locales to the system locale service (when none are set), then enable it.
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 nothing is read, written or enabled, but the flag assignment after
                // this block still runs.
                if (sdkInt >= 33) {
                    Context context = this.context;
                    ComponentName holderService = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Enabled-state 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED. Any other
                    // state, including the default state, sends control into the locale work
                    // below.
                    if (context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
                        K0.f_2 locales;
                        found: {
                            if (sdkInt >= 33) {
                                // Walks the weak references in m.n.X, skipping entries whose
                                // referent was cleared or whose l0 context is null. The first live
                                // entry with a context decides the result.
                                ArraySet delegates = m.n.X;
                                k0.a_2 iterator = new k0.a_2(delegates);
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        m.n delegate = (m.n) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((x_2) delegate).l0;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    // A null locale service on that first usable entry, or running
                                    // out of entries, leaves the loop without trying further
                                    // delegates, and locales falls back to K0.f_2.b.
                                    if (localeManager != null) {
                                        LocaleList list = m_2.a(localeManager);
                                        locales = new K0.f_2(new K0.g_2(list));
                                        break found;
                                    }
                                    break;
                                }
                                locales = K0.f_2.b;
                            } else {
                                locales = m.n.c;
                                if (locales == null) {
                                    locales = K0.f_2.b;
                                }
                            }
                        }
                        // Only an empty current list triggers the write. A non-empty one is left
                        // alone and control goes straight to enabling the component.
                        if (locales.a.a.isEmpty()) {
                            String storedLocales = AppLocalesStorageHelper.readLocales(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                m_2.b(localeManager, m.l_2.a(storedLocales));
                            }
                        }
                        // Flags value 1 is PackageManager.DONT_KILL_APP. Enabling happens even
                        // when no locale service was available, so the enabled-state check fails
                        // on later runs and this block is skipped.
                        context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
                    }
                }
                // Set on every path through case 6, including API levels below 33.
                m.n.f = true;
                break;
            }
            // Index 7 and any other unmatched value call TokenRegistrationHandler.b with the
            // context.
            default: TokenRegistrationHandler.b(this.context); break;
        }
    }
}
