/*
 * Holds a single string under the serialized key "data" for device authorization.
 */
package com.moengage.core.internal.model.network.security

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceAuthorizationPayload(
    @SerialName("data") val data: String
)
