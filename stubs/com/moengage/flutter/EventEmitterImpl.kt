// Stand-in for the engagement Flutter plugin's event emitter: sends in-app, self-handled, token and permission events to the Dart side as method calls on the plugin's channel.
package com.moengage.flutter

import android.os.Handler
import android.os.Looper
import com.moengage.plugin.base.internal.model.events.Event
import com.moengage.plugin.base.internal.model.events.EventType
import com.moengage.plugin.base.internal.model.events.inapp.InAppLifecycleEvent
import com.moengage.plugin.base.internal.model.events.inapp.InAppSelfHandledEvent
import com.moengage.plugin.base.internal.model.events.push.PermissionEvent
import com.moengage.plugin.base.internal.model.events.push.TokenEvent

class EventEmitterImpl(private val send: (String, Map<String, Any?>) -> Unit) {
    private val mainThread = Handler(Looper.getMainLooper())

    fun emit(event: Event) {
        // Only in-app shown or dismissed, self-handled, token and permission events reach Dart in
        // this stub. Any other event, such as a push click or an in-app click, falls to the else
        // branch and is dropped, unlike the plugin, which passes those to Dart as well.
        val (method, payload) = when (event) {
            is InAppLifecycleEvent -> (if (event.eventType == EventType.INAPP_SHOWN) "onInAppShown" else "onInAppDismiss") to
                mapOf(
                    "accountMeta" to mapOf("appId" to event.inAppData.appId),
                    "data" to mapOf(
                        "campaignId" to event.inAppData.campaignId,
                        "campaignName" to event.inAppData.campaignName,
                        "campaignType" to event.inAppData.campaignType
                    )
                )
            is InAppSelfHandledEvent -> "onInAppSelfHandle" to
                mapOf("accountMeta" to mapOf("appId" to event.appId), "data" to event.payload)
            is TokenEvent -> "onPushTokenGenerated" to mapOf("pushService" to event.pushService, "token" to event.token)
            is PermissionEvent -> "onPermissionResult" to mapOf("isGranted" to event.isGranted, "type" to event.type)
            else -> return
        }
        mainThread.post { send(method, payload) }
    }

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun a(p0: com.moengage.flutter.EventEmitterImpl?): String = "EventEmitterImpl : "

        @JvmStatic
        fun c(p0: com.moengage.flutter.EventEmitterImpl?): String = "EventEmitterImpl : "

        @JvmStatic
        fun d(p0: com.moengage.flutter.EventEmitterImpl?): String = "EventEmitterImpl : "

        @JvmStatic
        fun e(p0: com.moengage.flutter.EventEmitterImpl?): String = "EventEmitterImpl : "

        @JvmStatic
        fun f(p0: com.moengage.flutter.EventEmitterImpl?): String = "EventEmitterImpl : "

        @JvmStatic
        fun g(p0: com.moengage.flutter.EventEmitterImpl?, p1: com.moengage.plugin.base.internal.model.events.push.PushClickedEvent?): String = "EventEmitterImpl : $p1"

        @JvmStatic
        fun i(p0: com.moengage.flutter.EventEmitterImpl?): String = "EventEmitterImpl : "

        @JvmStatic
        fun k(p0: com.moengage.flutter.EventEmitterImpl?, p1: com.moengage.plugin.base.internal.model.events.inapp.InAppActionEvent?): String = "EventEmitterImpl : $p1"

        @JvmStatic
        fun m(p0: com.moengage.flutter.EventEmitterImpl?): String = "EventEmitterImpl : "

        @JvmStatic
        fun n(p0: com.moengage.flutter.EventEmitterImpl?): String = "EventEmitterImpl : "

        @JvmStatic
        fun o(p0: com.moengage.flutter.EventEmitterImpl?, p1: com.moengage.plugin.base.internal.model.events.Event?): String = "EventEmitterImpl : $p1"

        @JvmStatic
        fun h(p0: com.moengage.flutter.EventEmitterImpl?, p1: com.moengage.plugin.base.internal.model.events.inapp.InAppLifecycleEvent?): String = "EventEmitterImpl : $p1"

        @JvmStatic
        fun l(p0: com.moengage.flutter.EventEmitterImpl?, p1: com.moengage.plugin.base.internal.model.events.push.TokenEvent?): String = "EventEmitterImpl : $p1"

        @JvmStatic
        fun j(p0: com.moengage.flutter.EventEmitterImpl?, p1: com.moengage.plugin.base.internal.model.events.inapp.InAppSelfHandledEvent?): String = "EventEmitterImpl : $p1"

        @JvmStatic
        fun p(p0: com.moengage.flutter.EventEmitterImpl?, p1: com.moengage.plugin.base.internal.model.events.push.PermissionEvent?): String = "EventEmitterImpl : $p1"
    }
}
