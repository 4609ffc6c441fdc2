// Stand-in for the engagement SDK's per-instance provider of the core repository and controller.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.model.database.SharedPrefHandler
import com.moengage.core.internal.repository.CoreRepository
import com.moengage.core.internal.repository.local.DataLocalRepositoryImpl
import com.moengage.core.internal.storage.database.DbAdapter

object CoreInstanceProvider {
    private val repositories = mutableMapOf<String, CoreRepository>()
    private val controllers = mutableMapOf<String, CoreController>()

    @JvmStatic
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CoreRepository =
        synchronized(repositories) {
            repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
                val appContext = context.applicationContext
                val preference = SharedPrefHandler(
                    appContext.getSharedPreferences("pref_moe_${sdkInstance.instanceMeta.instanceId}", Context.MODE_PRIVATE)
                )
                val accessor = DataAccessor(preference, DbAdapter(appContext, "MOEInteractions_${sdkInstance.instanceMeta.instanceId}"))
                CoreRepository(appContext, sdkInstance, DataLocalRepositoryImpl(appContext, accessor, sdkInstance), preference)
            }
        }

    fun removeInstance(sdkInstance: SdkInstance) {
        synchronized(repositories) { repositories.remove(sdkInstance.instanceMeta.instanceId) }
        synchronized(controllers) { controllers.remove(sdkInstance.instanceMeta.instanceId) }
    }

    @JvmStatic
    fun getControllerForInstance(sdkInstance: SdkInstance): CoreController =
        synchronized(controllers) {
            controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreController(sdkInstance) }
        }
}
