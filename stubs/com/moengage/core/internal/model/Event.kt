// Stand-in for the engagement SDK's tracked-event model: name, attributes, the data point sent for it, interactive or not.
package com.moengage.core.internal.model

import org.json.JSONObject

class Event(val name: String, val attributes: JSONObject, val isInteractiveEvent: Boolean = true) {
    /** The event as the SDK stores and sends it. */
    val dataPoint: String = JSONObject()
        .put("event", name)
        .put("attributes", attributes)
        .put("time", System.currentTimeMillis())
        .toString()

    override fun toString() = "Event(name=$name, attributes=$attributes)"
}
