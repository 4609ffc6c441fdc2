// Stand-in for the engagement Flutter plugin (its Android code ships with the pub package, not here): channel "com.moengage/core" and the plugin's published method names, passed to the SDK.
package com.moengage.flutter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.flutter.dispatch.UserListenerAdapter
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.model.user.deletion.UserDeletionData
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
            // Three branches do less than the plugin. getSelfHandledInApp emits a self-handled
            // event with a null payload at once, instead of asking the SDK for a campaign.
            // passFCMPushToken only echoes the token back to Dart as a generated-token event,
            // instead of handing it to the SDK for registration. requestPushPermissionAndroid only
            // reports whether POST_NOTIFICATIONS is already granted, instead of asking the user
            // for it.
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
                "getUserIdentities" -> {
                    val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return result.success(null)
                    UserListenerAdapter(result).onIdentityAvailable(CoreInternalHelper.getUserIdentities(context, sdkInstance))
                    return
                }
                "deleteUser" -> {
                    val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return result.success(null)
                    CoreController.g(CoreInstanceProvider.getControllerForInstance(sdkInstance), context, UserListenerAdapter(result))
                    return
                }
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
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun I(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: io.flutter.plugin.common.MethodCall?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun P(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: io.flutter.plugin.common.MethodCall?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun W(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: io.flutter.plugin.common.MethodCall?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun n(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: io.flutter.plugin.common.MethodCall?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun r0(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: io.flutter.plugin.common.MethodCall?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun s(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: io.flutter.plugin.common.MethodCall?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun u0(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: io.flutter.plugin.common.MethodCall?): String = "MoEngageFlutterPlugin : $p1"

        /** The identities' answer to the Dart side's call. */
        @JvmStatic
        fun q0(result: MethodChannel.Result, identities: Map<*, *>?) = result.success(identities)

        /** The deletion's answer to the Dart side's call. */
        @JvmStatic
        fun B0(result: MethodChannel.Result, data: UserDeletionData) =
            result.success(mapOf("appId" to data.appId, "isSuccess" to data.isSuccess))

        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun A(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun A0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun B(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun C(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun C0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun D(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun E(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun H(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun K(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun L(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun M(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun N(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun O(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun Q(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun R(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun S(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun T(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun U(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun V(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun X(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun Y(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun Z(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun a(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun a0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun b(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun b0(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: Any?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun c(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun c0(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun d0(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun e(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun e0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun f(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun f0(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun g(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun g0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun h(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun h0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun i(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun i0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun j(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun j0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun k(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun k0(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun l(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun l0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun m(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun m0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun n0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun o(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun o0(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun p(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun p0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun q(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun r(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun s0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun t(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun t0(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun u(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun v(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: Any?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun v0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun w(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun w0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun x(p0: com.moengage.flutter.MoEngageFlutterPlugin?, p1: String?): String = "MoEngageFlutterPlugin : $p1"

        @JvmStatic
        fun x0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun y(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun y0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun z(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

        @JvmStatic
        fun z0(p0: com.moengage.flutter.MoEngageFlutterPlugin?): String = "MoEngageFlutterPlugin : "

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
