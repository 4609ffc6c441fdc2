// Stand-in for the engagement SDK's in-app file manager: where a campaign's HTML assets are kept.
package com.moengage.inapp.internal.repository

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import java.io.File

class InAppFileManager(private val context: Context, private val sdkInstance: SdkInstance) {
    fun getHtmlAssetsPath(campaignId: String): String =
        File(context.filesDir, "moengage/${sdkInstance.instanceMeta.instanceId}/inapp/html/$campaignId").absolutePath

    companion object {
        @JvmStatic
        fun b(p0: com.moengage.inapp.internal.repository.InAppFileManager?, p1: String?, p2: String?): String = "InAppFileManager : $p1, $p2"

        /**
         * The manager's job for one asset of a campaign: makes its folder under the campaign's
         * HTML assets, counts it in [results] and counts [latch] down.
         */
        @JvmStatic
        fun f(manager: InAppFileManager, campaignId: String, fileName: String, url: String, results: IntArray, latch: java.util.concurrent.CountDownLatch) {
            if (File(manager.getHtmlAssetsPath(campaignId), fileName).parentFile?.let { it.isDirectory || it.mkdirs() } == true) {
                results[0]++
            }
            latch.countDown()
        }
    }
}
