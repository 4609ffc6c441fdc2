// Stand-in for the engagement SDK's campaigns-core module interface.
package com.moengage.core.internal.campaignscore

import com.moengage.core.internal.model.ModuleInfo

interface CampaignsCoreHandler {
    fun getModuleInfo(): List<ModuleInfo>
}
