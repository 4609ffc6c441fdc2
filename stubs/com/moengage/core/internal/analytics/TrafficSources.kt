// Stand-in for the engagement SDK's traffic-source JSON helper.
package com.moengage.core.internal.analytics

import com.moengage.core.internal.model.analytics.TrafficSource
import org.json.JSONObject

/** The source as JSON, or null when there is none. */
fun TrafficSource?.trafficSourceToJson(): JSONObject? {
    if (this == null) return null
    return JSONObject().put("source", source).put("medium", medium).put("campaign_name", campaignName)
}
