// Stand-in for the engagement SDK's test in-app event helper: logs test-campaign events (no test campaign runs here).
package com.moengage.inapp.internal.testinapp

import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData

object TestInAppEventHelper {
    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun d(p0: String?, p1: String?, p2: List<*>?): String = "TestInAppEventHelper : $p0, $p1, $p2"

    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun e(p0: com.moengage.core.internal.model.Event?, p1: Boolean): String = "TestInAppEventHelper : $p0, $p1"

    fun trackTestInAppEvent(sdkInstance: SdkInstance, data: TestInAppEventTrackingData) {
        sdkInstance.logger.log(3) { "InApp_TestInAppEventHelper trackTestInAppEvent() : ${data.eventName} ${data.currentState}" }
    }

    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun a(): String = "TestInAppEventHelper : "

    @JvmStatic
    fun k(p0: TestInAppEventTrackingData?): String = "TestInAppEventHelper : $p0"

    @JvmStatic
    fun n(p0: com.moengage.inapp.internal.model.enums.SessionTerminationType?): String = "TestInAppEventHelper : $p0"

    @JvmStatic
    fun f(): String = "TestInAppEventHelper : "

    @JvmStatic
    fun g(): String = "TestInAppEventHelper : "

    @JvmStatic
    fun h(): String = "TestInAppEventHelper : "

    @JvmStatic
    fun i(p0: String?, p1: String?): String = "TestInAppEventHelper : $p0, $p1"

    @JvmStatic
    fun j(p0: com.moengage.inapp.model.enums.InAppPosition?): String = "TestInAppEventHelper : $p0"

    @JvmStatic
    fun l(): String = "TestInAppEventHelper : "

    @JvmStatic
    fun p(): String = "TestInAppEventHelper : "

    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun m(p0: String?): String = "TestInAppEventHelper : $p0"

    @JvmStatic
    fun q(): String = "TestInAppEventHelper : "

    @JvmStatic
    fun o(): String = "TestInAppEventHelper : "

    // The context task that a merged dispatcher runs (no test campaign runs here): nothing to do.
    @JvmStatic
    fun b(p0: android.content.Context?) {
    }
}
