// Stand-in for the engagement SDK's test in-app models (a test campaign pushed to a device, and a test-in-app event).
package com.moengage.inapp.internal.model.testinapp

import org.json.JSONObject

data class TestInAppMeta(val campaignId: String, val startTime: Long)

class TestInAppEventTrackingData(val eventName: String, val attributes: JSONObject = JSONObject(), val currentState: JSONObject = JSONObject())
