// Stand-in for the engagement SDK's device-add payload models: device meta and the device payload.
package com.moengage.core.internal.model.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class DeviceMeta(
    @SerialName("app_version") val appVersion: String,
    @SerialName("sdk_version") val sdkVersion: String,
    @SerialName("push_enabled") val isPushEnabled: Boolean
)

@Serializable
data class DeviceDataPayload(
    @SerialName("os_version") val osVersion: String?,
    @SerialName("os_api_level") val osApiLevel: Int?,
    @SerialName("device_name") val name: String?,
    val model: String?,
    val product: String?,
    val manufacturer: String?,
    val carrier: String?,
    @SerialName("density_dpi") val densityDpi: Int?,
    val width: Int?,
    val height: Int?,
    val gaid: String?,
    @SerialName("limited_ad_tracking") val isLimitedAdTracking: Boolean?,
    @SerialName("android_id") val androidId: String?,
    val meta: DeviceMeta,
    @SerialName("query_params") val queryParams: JsonObject
)
