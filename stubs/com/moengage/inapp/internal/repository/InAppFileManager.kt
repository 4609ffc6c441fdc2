// Stand-in for the engagement SDK's in-app file manager: where a campaign's HTML assets are kept.
package com.moengage.inapp.internal.repository

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import java.io.File

class InAppFileManager(private val context: Context, private val sdkInstance: SdkInstance) {
    fun getHtmlAssetsPath(campaignId: String): String =
        File(context.filesDir, "moengage/${sdkInstance.instanceMeta.instanceId}/inapp/html/$campaignId").absolutePath
}
