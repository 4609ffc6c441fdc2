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
}

fun currentSeconds(): Long = System.currentTimeMillis() / 1000

fun isLandscapeMode(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
