// Stand-in for the engagement SDK's registry of initialised instances.
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance

object SdkInstanceManager {
    private val instances = linkedMapOf<String, SdkInstance>()

    @JvmStatic
    var defaultInstance: SdkInstance? = null
        private set

    /** Returns the instance that had the same id, which this one replaces. */
    @JvmStatic
    fun addInstance(sdkInstance: SdkInstance): SdkInstance? = synchronized(instances) {
        if (sdkInstance.instanceMeta.isDefaultInstance) defaultInstance = sdkInstance
        instances.put(sdkInstance.instanceMeta.instanceId, sdkInstance)
    }

    /** The log message naming an instance (the static the merged dispatchers call). */
    @JvmStatic
    fun e(sdkInstance: SdkInstance): String = "Core_SdkInstanceManager : ${sdkInstance.instanceMeta}"

    /** The instance for [appId], or the default one when [appId] is null. */
    @JvmStatic
    fun getInstanceForAppId(appId: String?): SdkInstance? =
        synchronized(instances) { if (appId == null) defaultInstance else instances[appId] }
}
