/*
 * Keeps a single lazily created helper that passes configuration changes on to the in-app module
 * only when that module is present.
 */
package com.moengage.flutter

import com.moengage.core.internal.inapp.InAppManager
import com.moengage.core.internal.logger.Logger
import com.moengage.inapp.MoEInAppHelper

class MoEFlutterHelper {

    private val tag = "MoEFlutter_MoEFlutterHelper"

    fun onConfigurationChanged() {
        Logger.print { "$tag onConfigurationChanged() : " }
        // Without the in-app module, the call logs and stops before reaching MoEInAppHelper.
        if (!InAppManager.hasModule()) {
            Logger.print { "$tag onConfigurationChanged() : InApp module not found." }
            return
        }
        MoEInAppHelper.getInstance().onConfigurationChanged()
    }

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun a(p0: com.moengage.flutter.MoEFlutterHelper?): String = "MoEFlutterHelper : "

        @JvmStatic
        fun b(p0: com.moengage.flutter.MoEFlutterHelper?): String = "MoEFlutterHelper : "

        private var instance: MoEFlutterHelper? = null

        @JvmStatic
        fun getInstance() = instance ?: synchronized(MoEFlutterHelper::class.java) {
            // Rechecking inside the lock keeps two threads that both saw null from each creating a
            // helper.
            instance ?: MoEFlutterHelper().also { instance = it }
        }
    }
}
