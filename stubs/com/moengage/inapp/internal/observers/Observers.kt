// Stand-in for the engagement SDK's in-app observers: tracked actions go to trigger evaluation, foreground and a new user start a meta sync.
package com.moengage.inapp.internal.observers

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.action.Action
import com.moengage.core.internal.notifier.action.ActionData
import com.moengage.core.internal.notifier.action.ActionObserver
import com.moengage.core.internal.notifier.appstate.AppState
import com.moengage.core.internal.notifier.appstate.AppStateData
import com.moengage.core.internal.notifier.appstate.AppStateObserver
import com.moengage.core.internal.notifier.state.UserState
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.notifier.state.UserStateObserver
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.model.SyncType
import org.json.JSONObject

class InAppActionObserver(private val context: Context, private val sdkInstance: SdkInstance) : ActionObserver {
    override fun onAction(actionData: ActionData) {
        val handler = InAppInstanceProvider.getTriggeredInAppHandlerInstance(context, sdkInstance)
        val data = actionData.data
        when (actionData.action) {
            Action.EVENT_TRACKED -> handler.onEventTracked(
                data.getString("eventName") ?: return,
                data.get("eventAttributeTransformed") as? JSONObject ?: JSONObject()
            )
            Action.USER_ATTRIBUTE_TRACKED -> handler.onUserAttributeTracked(data.getString("name") ?: return, data.get("value"))
        }
    }
}

class InAppAppStateObserver(private val context: Context, private val sdkInstance: SdkInstance) : AppStateObserver {
    override fun onStateChange(data: AppStateData) {
        if (data.appState != AppState.ON_FOREGROUND) return
        sdkInstance.taskHandler.submitRunnable { syncMeta(context, sdkInstance, SyncType.APP_OPEN, null) }
    }

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun a(p0: com.moengage.inapp.internal.observers.InAppAppStateObserver?, p1: com.moengage.core.internal.notifier.appstate.AppStateData?): String = "InAppAppStateObserver : $p1"

        @JvmStatic
        fun b(p0: com.moengage.inapp.internal.observers.InAppAppStateObserver?): String = "InAppAppStateObserver : "
    }
}

class InAppUserStateObserver(private val context: Context, private val sdkInstance: SdkInstance) : UserStateObserver {
    override fun onStateChange(data: UserStateData) {
        if (data.userState != UserState.USER_UNIQUE_ID_SET) return
        sdkInstance.taskHandler.submitRunnable { syncMeta(context, sdkInstance, SyncType.IMMEDIATE, data) }
    }
}

private fun syncMeta(context: Context, sdkInstance: SdkInstance, syncType: SyncType, userData: UserStateData?) {
    InAppInstanceProvider.getMetaSyncManager(sdkInstance).syncMeta(
        context,
        syncType,
        userData,
        { sdkInstance.logger.log(3) { "InApp_MetaSync : meta sync done ($syncType)" } },
        { sdkInstance.logger.log(1) { "InApp_MetaSync : meta sync failed ($syncType)" } }
    )
}
