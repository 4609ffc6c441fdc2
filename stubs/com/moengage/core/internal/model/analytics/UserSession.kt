// Stand-in for the engagement SDK's session model: id, start time and traffic source.
package com.moengage.core.internal.model.analytics

data class UserSession(val sessionId: String, val startTime: String, val source: TrafficSource?)

data class TrafficSource(val source: String?, val medium: String?, val campaignName: String?)
