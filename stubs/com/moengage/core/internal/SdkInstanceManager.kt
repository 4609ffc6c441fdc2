// Stand-in for the engagement SDK's registry of initialised instances.
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance

object SdkInstanceManager {
    private val instances = linkedMapOf<String, SdkInstance>()

    @JvmStatic
    var defaultInstance: SdkInstance? = null
        private set

    @JvmStatic
    fun addInstance(sdkInstance: SdkInstance) = synchronized(instances) {
        instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
        if (sdkInstance.instanceMeta.isDefaultInstance) defaultInstance = sdkInstance
    }

    /** The instance for [appId], or the default one when [appId] is null. */
    @JvmStatic
    fun getInstanceForAppId(appId: String?): SdkInstance? =
        synchronized(instances) { if (appId == null) defaultInstance else instances[appId] }
}
