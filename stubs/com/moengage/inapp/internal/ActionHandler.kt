// Stand-in for the engagement SDK's in-app action handler: performs a campaign's action (dismiss removes its view).
package com.moengage.inapp.internal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.model.actions.Action
import com.moengage.inapp.model.enums.ActionType

class ActionHandler(private val activity: Activity, private val sdkInstance: SdkInstance) {
    companion object {
        // Log messages naming an action (the statics the merged dispatchers call).
        @JvmStatic
        fun A(handler: ActionHandler, action: Action, payload: CampaignPayload) = "InApp_ActionHandler : $action, ${payload.campaignId}"

        @JvmStatic
        fun b0(handler: ActionHandler, action: Action, payload: CampaignPayload) = "InApp_ActionHandler : $action, ${payload.campaignId}"
    }

    fun onActionPerformed(inAppView: View, action: Action, payload: CampaignPayload) {
        sdkInstance.logger.log(3) { "InApp_ActionHandler onActionPerformed() : $action on ${payload.campaignId}" }
        when (action.actionType) {
            ActionType.DISMISS -> {
                (inAppView.parent as? ViewGroup)?.removeView(inAppView)
                InAppInstanceProvider.getViewHandler(sdkInstance).onDismissed(payload)
            }
            else -> InAppInstanceProvider.getViewHandler(sdkInstance).onClicked(payload, action)
        }
    }
}
