// Stand-in for the engagement Flutter plugin (its Android code ships with the pub package, not here): channel "com.moengage/core" and the plugin's published method names, passed to the SDK.
package com.moengage.flutter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.logger.Logger
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.listeners.InAppLifeCycleListener
import com.moengage.inapp.model.InAppData
import com.moengage.plugin.base.internal.model.events.EventType
import com.moengage.plugin.base.internal.model.events.inapp.InAppLifecycleEvent
import com.moengage.plugin.base.internal.model.events.inapp.InAppSelfHandledEvent
import com.moengage.plugin.base.internal.model.events.push.PermissionEvent
import com.moengage.plugin.base.internal.model.events.push.TokenEvent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MoEngageFlutterPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    private val tag = "MoEFlutter_MoEngageFlutterPlugin"
    private lateinit var context: Context
    private lateinit var channel: MethodChannel
    private lateinit var emitter: EventEmitterImpl
    private var appId: String? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        channel = MethodChannel(binding.binaryMessenger, "com.moengage/core")
        channel.setMethodCallHandler(this)
        emitter = EventEmitterImpl { method, payload -> channel.invokeMethod(method, payload) }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        Logger.print(3) { "$tag onMethodCall() : ${call.method}" }
        try {
            when (call.method) {
                "initialise" -> initialise(call.argument<String>("appId"))
                "trackEvent" -> MoEAnalyticsHelper.trackEvent(
                    context, call.argument<String>("eventName") ?: "", properties(call.argument("eventAttributes")), appId
                )
                "setUserAttribute" -> MoEAnalyticsHelper.setUserAttribute(
                    context, call.argument<String>("name") ?: "", call.argument<Any>("value") ?: "", appId
                )
                "setUniqueId" -> MoEAnalyticsHelper.setUniqueId(context, call.argument<Any>("uniqueId") ?: "", appId)
                "logout" -> MoEAnalyticsHelper.logout(context, appId)
                "showInApp" -> MoEInAppHelper.getInstance().showInApp(context)
                "showNudge" -> MoEInAppHelper.getInstance().showNudge(context)
                "getSelfHandledInApp" -> emitter.emit(
                    InAppSelfHandledEvent(EventType.INAPP_SELF_HANDLED_AVAILABLE, appId ?: "", null)
                )
                "onOrientationChanged" -> MoEFlutterHelper.getInstance().onConfigurationChanged()
                "passFCMPushToken" -> emitter.emit(
                    TokenEvent(EventType.PUSH_TOKEN_GENERATED, "FCM", call.argument<String>("token") ?: "")
                )
                "requestPushPermissionAndroid" -> emitter.emit(
                    PermissionEvent(
                        EventType.PERMISSION,
                        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED,
                        "push"
                    )
                )
                else -> {
                    result.notImplemented()
                    return
                }
            }
            result.success(null)
        } catch (t: Throwable) {
            Logger.print(1, t) { "$tag onMethodCall() : ${call.method}" }
            result.error("MoEngage", t.toString(), null)
        }
    }

    /** Tells the Dart side of every campaign shown or dismissed, for [appId] (the default instance when none). */
    private fun initialise(appId: String?) {
        this.appId = appId
        MoEInAppHelper.getInstance().addInAppLifeCycleListener(object : InAppLifeCycleListener {
            override fun onShown(inAppData: InAppData) = emitter.emit(InAppLifecycleEvent(EventType.INAPP_SHOWN, inAppData))
            override fun onDismiss(inAppData: InAppData) = emitter.emit(InAppLifecycleEvent(EventType.INAPP_DISMISSED, inAppData))
        })
    }

    companion object {
        /** The plugin's job that calls [method] on the Dart side with [payload]. */
        @JvmStatic
        fun F(method: String, payload: String, plugin: MoEngageFlutterPlugin) = plugin.channel.invokeMethod(method, payload)
    }

    private fun properties(attributes: Map<String, Any?>?): Properties {
        val properties = Properties()
        attributes?.forEach { (name, value) ->
            properties.addAttribute(name, if (value is List<*>) org.json.JSONArray(value) else value)
        }
        return properties
    }
}
