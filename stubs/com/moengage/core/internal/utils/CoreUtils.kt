// Stand-in for the engagement SDK's CoreUtils: device type, notification state and dp-to-px.
package com.moengage.core.internal.utils

import android.content.Context
import android.content.res.Configuration
import androidx.core.app.NotificationManagerCompat

object CoreUtils {
    @JvmStatic
    fun getDeviceType(context: Context): String =
        if (context.resources.configuration.smallestScreenWidthDp >= 600) "TABLET" else "MOBILE"

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun transformToPx(context: Context, dp: Double): Int =
        (dp * context.resources.displayMetrics.density).toInt()

    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun b(p0: Boolean): String = "CoreUtils : $p0"

    @JvmStatic
    fun u(p0: Boolean): String = "CoreUtils : $p0"

    @JvmStatic
    fun z(p0: Boolean): String = "CoreUtils : $p0"

    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun D(p0: String?): String = "CoreUtils : $p0"

    @JvmStatic
    fun E(p0: String?): String = "CoreUtils : $p0"

    @JvmStatic
    fun I(p0: String?): String = "CoreUtils : $p0"

    @JvmStatic
    fun L(p0: String?): String = "CoreUtils : $p0"

    @JvmStatic
    fun g(p0: String?): String = "CoreUtils : $p0"

    @JvmStatic
    fun i(p0: String?): String = "CoreUtils : $p0"

    @JvmStatic
    fun o(p0: String?): String = "CoreUtils : $p0"

    @JvmStatic
    fun r(p0: String?): String = "CoreUtils : $p0"

    /** The byte as two lower-case hex digits. */
    @JvmStatic
    fun d(p0: Byte): String = "%02x".format(p0)

    @JvmStatic
    fun t(p0: String?): String = "CoreUtils : $p0"

    @JvmStatic
    fun y(p0: String?, p1: org.json.JSONObject?): String = "CoreUtils : $p0, $p1"
}

fun currentSeconds(): Long = System.currentTimeMillis() / 1000

fun isLandscapeMode(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
