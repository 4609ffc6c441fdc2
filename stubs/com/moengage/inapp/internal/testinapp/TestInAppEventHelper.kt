// Stand-in for the engagement SDK's test in-app event helper: logs test-campaign events (no test campaign runs here).
package com.moengage.inapp.internal.testinapp

import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData

object TestInAppEventHelper {
    fun trackTestInAppEvent(sdkInstance: SdkInstance, data: TestInAppEventTrackingData) {
        sdkInstance.logger.log(3) { "InApp_TestInAppEventHelper trackTestInAppEvent() : ${data.eventName} ${data.currentState}" }
    }
}
