// Stand-in for the engagement SDK's in-app module manager: starts the module for an instance and keeps the activity on screen.
package com.moengage.inapp.internal

import android.app.Activity
import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.Notifier
import com.moengage.inapp.internal.exceptions.ActivityInstanceNotFoundException
import com.moengage.inapp.internal.observers.InAppActionObserver
import com.moengage.inapp.internal.observers.InAppAppStateObserver
import com.moengage.inapp.internal.observers.InAppUserStateObserver
import java.lang.ref.WeakReference

object InAppModuleManager {
    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun c(p0: com.moengage.inapp.model.enums.InAppPosition?, p1: Boolean, p2: String?): String = "InAppModuleManager : $p0, $p1, $p2"

    @JvmStatic
    fun u(p0: android.app.Activity?, p1: Boolean): String = "InAppModuleManager : $p0, $p1"

    @JvmStatic
    fun n(p0: com.moengage.inapp.model.enums.InAppPosition?, p1: Boolean): String = "InAppModuleManager : $p0, $p1"

    private var activity: WeakReference<Activity>? = null
    private val observers = mutableMapOf<String, Triple<InAppActionObserver, InAppAppStateObserver, InAppUserStateObserver>>()

    /** Registers the module's observers with the instance's notifiers. */
    fun initialiseModule(context: Context, sdkInstance: SdkInstance) {
        val appContext = context.applicationContext
        val registered = Triple(
            InAppActionObserver(appContext, sdkInstance),
            InAppAppStateObserver(appContext, sdkInstance),
            InAppUserStateObserver(appContext, sdkInstance)
        )
        observers[sdkInstance.instanceMeta.instanceId] = registered
        Notifier.addActionObserver(sdkInstance, registered.first)
        Notifier.addAppStateObserver(sdkInstance, registered.second)
        Notifier.addUserStateObserver(sdkInstance, registered.third)
        sdkInstance.logger.log(3) { "InApp_InAppModuleManager initialiseModule() : observers registered" }
    }

    /** Unregisters the module's observers of an instance that is replaced, and drops its in-app state. */
    fun releaseModule(sdkInstance: SdkInstance) {
        observers.remove(sdkInstance.instanceMeta.instanceId)?.let { (action, appState, userState) ->
            Notifier.removeActionObserver(sdkInstance, action)
            Notifier.removeAppStateObserver(sdkInstance, appState)
            Notifier.removeStateObserver(sdkInstance, userState)
        }
        InAppInstanceProvider.removeInstance(sdkInstance)
    }

    fun onActivityResumed(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun onActivityPaused(activity: Activity) {
        if (this.activity?.get() === activity) this.activity = null
    }

    @Throws(ActivityInstanceNotFoundException::class)
    fun getCurrentActivity(): Activity = activity?.get() ?: throw ActivityInstanceNotFoundException()

    fun currentActivityName(): String? = activity?.get()?.javaClass?.name

    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun a(): String = "InAppModuleManager : "

    @JvmStatic
    fun b(p0: android.app.Activity?): String = "InAppModuleManager : $p0"

    @JvmStatic
    fun d(): String = "InAppModuleManager : "

    @JvmStatic
    fun e(): String = "InAppModuleManager : "

    @JvmStatic
    fun g(p0: android.app.Activity?): String = "InAppModuleManager : $p0"

    @JvmStatic
    fun h(): String = "InAppModuleManager : "

    @JvmStatic
    fun j(p0: com.moengage.inapp.model.enums.InAppPosition?): String = "InAppModuleManager : $p0"

    @JvmStatic
    fun k(p0: android.app.Activity?): String = "InAppModuleManager : $p0"

    @JvmStatic
    fun l(p0: Set<*>?): String = "InAppModuleManager : $p0"

    @JvmStatic
    fun m(): String = "InAppModuleManager : "

    @JvmStatic
    fun o(p0: com.moengage.inapp.model.enums.InAppPosition?): String = "InAppModuleManager : $p0"

    @JvmStatic
    fun p(): String = "InAppModuleManager : "

    @JvmStatic
    fun q(p0: com.moengage.inapp.model.enums.InAppPosition?, p1: String?): String = "InAppModuleManager : $p0, $p1"

    @JvmStatic
    fun r(p0: com.moengage.inapp.model.enums.InAppPosition?, p1: String?): String = "InAppModuleManager : $p0, $p1"

    @JvmStatic
    fun s(): String = "InAppModuleManager : "

    @JvmStatic
    fun t(p0: android.app.Activity?): String = "InAppModuleManager : $p0"

    @JvmStatic
    fun v(): String = "InAppModuleManager : "

    @JvmStatic
    fun w(p0: Boolean): String = "InAppModuleManager : $p0"

    @JvmStatic
    fun x(): String = "InAppModuleManager : "

    @JvmStatic
    fun y(): String = "InAppModuleManager : "

    @JvmStatic
    fun z(p0: com.moengage.inapp.internal.model.CampaignPayload?): String = "InAppModuleManager : $p0"

    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun f(p0: String?): String = "InAppModuleManager : $p0"

    @JvmStatic
    fun i(p0: String?): String = "InAppModuleManager : $p0"
}
