// Stand-in for the engagement SDK's remote-log request models.
package com.moengage.core.internal.model.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class LogRequestLakeField(val message: String, val data: List<Map<String, JsonElement>>?, val trace: String?)

@Serializable
data class LogRequestField(@SerialName("log_type") val logType: String, val time: String, val lake: LogRequestLakeField)

@Serializable
data class LogRequestPayload(val logs: List<LogRequestField>, @SerialName("query_params") val queryParams: JsonObject)
