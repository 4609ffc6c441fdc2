// Stand-in for the engagement SDK's public in-app API: lifecycle listeners, configuration change, show an in-app or a nudge.
package com.moengage.inapp

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.listeners.InAppLifeCycleListener

class MoEInAppHelper private constructor() {

    fun addInAppLifeCycleListener(listener: InAppLifeCycleListener) {
        val sdkInstance = SdkInstanceManager.defaultInstance ?: return
        InAppInstanceProvider.getViewHandler(sdkInstance).listeners.add(listener)
    }

    /** The screen turned: campaigns on screen are laid out again for the new size. */
    fun onConfigurationChanged() {
        val sdkInstance = SdkInstanceManager.defaultInstance ?: return
        sdkInstance.logger.log(3) { "InApp_MoEInAppHelper onConfigurationChanged() : ${InAppModuleManager.currentActivityName()}" }
        try {
            InAppModuleManager.getCurrentActivity().findViewById<android.view.View>(android.R.id.content)?.requestLayout()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "InApp_MoEInAppHelper onConfigurationChanged() : " }
        }
    }

    /** Shows the first live pop-up campaign (not a nudge) that has no trigger. */
    fun showInApp(context: Context) = show(context) { it != "NON_INTRUSIVE" }

    /** Shows the first live nudge campaign that has no trigger. */
    fun showNudge(context: Context) = show(context) { it == "NON_INTRUSIVE" }

    private fun show(context: Context, templateTypes: (String) -> Boolean) {
        val sdkInstance = SdkInstanceManager.defaultInstance ?: return
        val campaign = InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance).liveCampaigns
            .firstOrNull { it.campaignMeta.trigger.length() == 0 && templateTypes(it.payload.templateType) }
        if (campaign == null) {
            sdkInstance.logger.log(3) { "InApp_MoEInAppHelper show() : no campaign to show" }
            return
        }
        InAppInstanceProvider.getViewHandler(sdkInstance).show(campaign)
    }

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun o(p0: com.moengage.inapp.MoEInAppHelper?, p1: com.moengage.inapp.listeners.InAppLifeCycleListener?): String = "MoEInAppHelper : $p1"

        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
