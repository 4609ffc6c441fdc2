/*
 * Reports module info from the optional campaigns core handler, and returns an empty list when
 * that handler cannot be created.
 */
package com.moengage.core.internal.campaignscore

import com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.ModuleInfo

internal object CampaignsCoreManager {
    private const val TAG = "Core_CampaignsCoreManager"

    /**
     * Created once, on first access, by reflective instantiation. Any Throwable is logged and null
     * is cached, so later calls do not retry.
     */
    private val handler: CampaignsCoreHandler? by lazy {
        try {
            val cls = CampaignsCoreHandlerImpl::class.java
            cls.newInstance() as? CampaignsCoreHandler
        } catch (e: Throwable) {
            Logger.print(3) { "$TAG loadHandler() : CampaignsCore module not found" }
            null
        }
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        return handler?.getModuleInfo() ?: emptyList()
    }
}
