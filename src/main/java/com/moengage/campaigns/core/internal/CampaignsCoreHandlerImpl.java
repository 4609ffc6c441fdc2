/*
 * Reports this campaigns-core module to the core SDK as a single ModuleInfo entry through the
 * CampaignsCoreHandler contract.
 */
package com.moengage.campaigns.core.internal;

import kotlin.collections.CollectionsKt;

import androidx.annotation.Keep;

import com.moengage.core.internal.campaignscore.CampaignsCoreHandler;
import com.moengage.core.internal.model.ModuleInfo;

import java.util.List;

@Keep
public final class CampaignsCoreHandlerImpl implements CampaignsCoreHandler {

    @Override
    public List<ModuleInfo> getModuleInfo() {
        return CollectionsKt.listOf(new ModuleInfo("campaigns-core", "1.2.0", true));
    }
}
