/*
 * Serializable body that pairs device metadata with a JSON object of query parameters.
 */
package com.moengage.core.internal.model.network.registeration

import com.moengage.core.internal.model.network.data.DeviceMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * queryParams is serialized under the key query_params.
 */
@Serializable
internal data class UnRegisterUserPayload(
  val meta: DeviceMeta,
  @SerialName(value = "query_params")
  val queryParams: JsonObject
)
