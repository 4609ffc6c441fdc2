// Stand-in for the engagement SDK's in-app helpers: the SDK state a test event carries, a view's measured size, accessibility focus, GIF loading.
package com.moengage.inapp.internal

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.style.Border
import java.io.File
import org.json.JSONObject

// Log messages (the statics the merged dispatchers call).
fun L(sdkInstance: SdkInstance): String = "InApp_Utils : ${sdkInstance.instanceMeta}"

fun l(view: View): String = "InApp_Utils : ${view.javaClass.simpleName} ${view.id}"

fun t(values: List<*>): String = "InApp_Utils : $values"

fun getCurrentState(sdkInstance: SdkInstance): JSONObject = JSONObject()
    .put("app_id", sdkInstance.initConfig.appId)
    .put("activity", InAppModuleManager.currentActivityName())

/** The size [view] takes with no limit from its parent. */
fun getUnspecifiedViewDimension(view: View): ViewDimension {
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    return ViewDimension(view.measuredWidth, view.measuredHeight)
}

fun View.setScreenReaderFocusable() {
    if (android.os.Build.VERSION.SDK_INT >= 28) isScreenReaderFocusable = true
}

/** Shows the GIF's first frame (no animated decoder is served here). */
fun loadGifOnMainThread(
    sdkInstance: SdkInstance,
    context: Context,
    imageView: ImageView,
    gifFile: File,
    border: Border?,
    densityScale: Float
) {
    Handler(Looper.getMainLooper()).post {
        BitmapFactory.decodeFile(gifFile.absolutePath)?.let { imageView.setImageBitmap(it) }
    }
}

// Log messages naming the values they are given (the statics the merged dispatchers call).
fun A(): String = "UtilsKt : "

fun C(): String = "UtilsKt : "

fun E(): String = "UtilsKt : "

fun G(): String = "UtilsKt : "

fun I(): String = "UtilsKt : "

fun N(): String = "UtilsKt : "

fun P(): String = "UtilsKt : "

fun a(): String = "UtilsKt : "

fun c(): String = "UtilsKt : "

fun f(): String = "UtilsKt : "

fun g(): String = "UtilsKt : "

fun i(): String = "UtilsKt : "

fun k(): String = "UtilsKt : "

fun p(): String = "UtilsKt : "

// Log messages naming the values they are given (the statics the merged dispatchers call).
fun D(p0: com.moengage.inapp.internal.model.CampaignPayload?): String = "UtilsKt : $p0"

fun H(p0: com.moengage.inapp.model.enums.InAppPosition?, p1: String?): String = "UtilsKt : $p0, $p1"

fun b(p0: com.moengage.inapp.model.enums.InAppPosition?, p1: String?): String = "UtilsKt : $p0, $p1"

fun e(p0: com.moengage.inapp.internal.model.CampaignPayload?): String = "UtilsKt : $p0"

fun h(p0: Boolean): String = "UtilsKt : $p0"

fun y(p0: Boolean): String = "UtilsKt : $p0"

// Log messages naming the values they are given (the statics the merged dispatchers call).
fun B(): String = "UtilsKt : "

fun J(): String = "UtilsKt : "

fun K(): String = "UtilsKt : "

fun d(): String = "UtilsKt : "

fun s(): String = "UtilsKt : "

fun w(): String = "UtilsKt : "

fun x(): String = "UtilsKt : "

fun z(): String = "UtilsKt : "

fun q(p0: com.moengage.inapp.listeners.SelfHandledCampaignsAvailableListener?, p1: com.moengage.core.internal.model.SdkInstance?, p2: java.util.ArrayList<*>?): String = "InApp_Utils : $p0, $p1, $p2"

fun m(p0: Set<*>?, p1: Set<*>?): String = "InApp_Utils : $p0, $p1"

fun u(p0: com.moengage.inapp.listeners.SelfHandledAvailableListener?, p1: com.moengage.inapp.model.SelfHandledCampaignData?): String = "InApp_Utils : $p0, $p1"

fun r(p0: android.view.View?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "InApp_Utils : $p0, $p1"

fun v(p0: com.moengage.inapp.internal.model.configmeta.InAppConfigMeta?): String = "UtilsKt : $p0"

fun n(p0: com.moengage.inapp.internal.model.SelfHandledCampaignPayload?): String = "UtilsKt : $p0"

fun j(p0: com.moengage.inapp.model.SelfHandledCampaignData?): String = "UtilsKt : $p0"

fun O(p0: com.moengage.inapp.internal.model.InAppGlobalState?): String = "UtilsKt : $p0"

fun o(p0: com.moengage.inapp.internal.model.style.Border?): String = "UtilsKt : $p0"
