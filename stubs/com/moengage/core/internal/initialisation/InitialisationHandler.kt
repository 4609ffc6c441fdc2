// Stand-in for the engagement SDK's initialisation: creates the instance, records the init config as feature usage, starts the in-app module and follows the app's foreground and background.
package com.moengage.core.internal.initialisation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.moengage.core.MoEngage
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.featureusage.CoreFeaturesProvider
import com.moengage.core.internal.featureusage.FeaturesUsageTracker
import com.moengage.core.internal.model.InitConfig
import com.moengage.core.internal.model.InstanceMeta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.InAppModuleManager

object InitialisationHandler {
    /** Version of the feature-usage records this SDK writes; stored usage of another version is dropped. */
    const val USAGE_META_DATA_SYNC_VERSION = 1

    @JvmStatic
    fun initialise(moEngage: MoEngage, isDefaultInstance: Boolean): SdkInstance {
        val application = moEngage.application
        val sdkInstance = SdkInstance(
            InstanceMeta(moEngage.appId, isDefaultInstance),
            InitConfig(moEngage.appId, moEngage.dataCenter, moEngage.logConfig?.level ?: 3)
        )
        SdkInstanceManager.addInstance(sdkInstance)?.let { replaced ->
            // A new application initialising the same app id (as each test's does): the replaced
            // instance's observers, repositories and trackers go with it.
            InAppModuleManager.releaseModule(replaced)
            CoreInstanceProvider.removeInstance(replaced)
            FeaturesUsageTracker.clearInstance()
        }
        sdkInstance.logger.log(3) { "Core_InitialisationHandler initialise() : app id ${moEngage.appId}, ${moEngage.dataCenter}" }
        FeaturesUsageTracker.getInstance(application, sdkInstance).setupUsageTracker(USAGE_META_DATA_SYNC_VERSION)
        sdkInstance.taskHandler.submitRunnable {
            CoreInstanceProvider.getRepositoryForInstance(application, sdkInstance)
                .storeUsageMetaDataSyncVersion(USAGE_META_DATA_SYNC_VERSION)
        }
        CoreFeaturesProvider(application, sdkInstance).trackInitialisationConfigUsage()
        InAppModuleManager.initialiseModule(application, sdkInstance)
        application.registerActivityLifecycleCallbacks(AppStateTracker(sdkInstance))
        return sdkInstance
    }

    /** The app is in the foreground while one of its activities is started. */
    private class AppStateTracker(private val sdkInstance: SdkInstance) : Application.ActivityLifecycleCallbacks {
        private var started = 0

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0) {
                CoreInstanceProvider.getControllerForInstance(sdkInstance).onAppForeground(activity.applicationContext)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) {
                CoreInstanceProvider.getControllerForInstance(sdkInstance).onAppBackground(activity.applicationContext)
            }
        }

        override fun onActivityResumed(activity: Activity) = InAppModuleManager.onActivityResumed(activity)
        override fun onActivityPaused(activity: Activity) = InAppModuleManager.onActivityPaused(activity)
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    @JvmStatic
    fun x(sdkInstance: SdkInstance, handler: InitialisationHandler, context: android.content.Context, state: com.moengage.core.model.SdkState) =
        "InitialisationHandler : $sdkInstance, $state"
}
