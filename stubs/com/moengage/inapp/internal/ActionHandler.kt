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
        @JvmStatic
        fun C(p0: com.moengage.inapp.listeners.OnClickActionListener?, p1: com.moengage.inapp.model.ClickData?, p2: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : $p1"

        @JvmStatic
        fun M(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.actions.TrackAction?, p2: String?): String = "ActionHandler : $p1, $p2"

        @JvmStatic
        fun T(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.model.actions.Action?, p2: String?): String = "ActionHandler : $p1, $p2"

        @JvmStatic
        fun k(p0: com.moengage.inapp.internal.ActionHandler?, p1: Int): String = "ActionHandler : $p1"

        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun B(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun D(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun F(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun G(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun H(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun J(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        @JvmStatic
        fun K(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        @JvmStatic
        fun L(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun N(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        @JvmStatic
        fun O(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun Q(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun R(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun S(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun U(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        @JvmStatic
        fun V(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        @JvmStatic
        fun W(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun X(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun Y(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun Z(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun a0(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun b(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun c0(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun d(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun d0(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun e0(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun f(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun f0(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun g(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        @JvmStatic
        fun h(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun i(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun j(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun l(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun m(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        @JvmStatic
        fun n(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun o(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun p(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun q(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun r(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun t(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        @JvmStatic
        fun u(p0: com.moengage.inapp.internal.ActionHandler?): String = "ActionHandler : "

        @JvmStatic
        fun v(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        @JvmStatic
        fun w(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun x(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ActionHandler : $p1"

        @JvmStatic
        fun y(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        @JvmStatic
        fun z(p0: com.moengage.inapp.internal.ActionHandler?, p1: String?): String = "ActionHandler : $p1"

        // Log messages naming an action (the statics the merged dispatchers call).
        @JvmStatic
        fun A(handler: ActionHandler, action: Action, payload: CampaignPayload) = "InApp_ActionHandler : $action, ${payload.campaignId}"

        @JvmStatic
        fun b0(handler: ActionHandler, action: Action, payload: CampaignPayload) = "InApp_ActionHandler : $action, ${payload.campaignId}"

        @JvmStatic
        fun E(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.model.actions.NavigationAction?): String = "ActionHandler : $p1"

        @JvmStatic
        fun s(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.actions.ConditionAction?): String = "ActionHandler : $p1"

        @JvmStatic
        fun I(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.actions.ShareAction?): String = "ActionHandler : $p1"

        @JvmStatic
        fun P(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.actions.CopyAction?): String = "ActionHandler : $p1"

        @JvmStatic
        fun a(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.actions.SmsAction?): String = "ActionHandler : $p1"

        @JvmStatic
        fun c(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.actions.CallAction?): String = "ActionHandler : $p1"

        @JvmStatic
        fun e(p0: com.moengage.inapp.internal.ActionHandler?, p1: com.moengage.inapp.internal.model.actions.UserInputAction?): String = "ActionHandler : $p1"
    }

    fun onActionPerformed(inAppView: View, action: Action, payload: CampaignPayload) {
        sdkInstance.logger.log(3) { "InApp_ActionHandler onActionPerformed() : $action on ${payload.campaignId}" }
        // Only a dismiss is carried out here, by removing the campaign's view from its parent
        // before the view handler is told. Every other action type goes straight to the view
        // handler's onClicked, unlike the SDK, which performs navigation, share, copy, call, SMS
        // and its other actions itself.
        when (action.actionType) {
            ActionType.DISMISS -> {
                (inAppView.parent as? ViewGroup)?.removeView(inAppView)
                InAppInstanceProvider.getViewHandler(sdkInstance).onDismissed(payload)
            }
            else -> InAppInstanceProvider.getViewHandler(sdkInstance).onClicked(payload, action)
        }
    }
}
