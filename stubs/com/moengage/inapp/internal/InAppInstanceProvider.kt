// Stand-in for the engagement SDK's per-instance provider of the in-app repository, meta-sync manager, trigger handler and view handler.
package com.moengage.inapp.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.repository.InAppRepository

object InAppInstanceProvider {
    private val repositories = mutableMapOf<String, InAppRepository>()
    private val metaSyncManagers = mutableMapOf<String, MetaSyncManager>()
    private val triggerHandlers = mutableMapOf<String, TriggeredInAppHandler>()
    private val viewHandlers = mutableMapOf<String, ViewHandler>()

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): InAppRepository = synchronized(this) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppRepository(context.applicationContext, sdkInstance) }
    }

    internal fun getMetaSyncManager(sdkInstance: SdkInstance): MetaSyncManager = synchronized(this) {
        metaSyncManagers.getOrPut(sdkInstance.instanceMeta.instanceId) { MetaSyncManager(sdkInstance) }
    }

    fun getTriggeredInAppHandlerInstance(context: Context, sdkInstance: SdkInstance): TriggeredInAppHandler = synchronized(this) {
        triggerHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { TriggeredInAppHandler(context.applicationContext, sdkInstance) }
    }

    fun removeInstance(sdkInstance: SdkInstance) = synchronized(this) {
        val id = sdkInstance.instanceMeta.instanceId
        repositories.remove(id)
        metaSyncManagers.remove(id)
        triggerHandlers.remove(id)
        viewHandlers.remove(id)
    }

    fun getViewHandler(sdkInstance: SdkInstance): ViewHandler = synchronized(this) {
        viewHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { ViewHandler(sdkInstance) }
    }
}
