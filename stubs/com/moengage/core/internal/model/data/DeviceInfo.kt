// Stand-in for the engagement SDK's device-info model.
package com.moengage.core.internal.model.data

class DeviceInfo(
    val osVersion: String,
    val osApiLevel: Int,
    val name: String,
    val model: String,
    val product: String,
    val manufacturer: String,
    val carrier: String?,
    val densityDpi: Int,
    val width: Int,
    val height: Int,
    val gaid: String?,
    val isLimitedAdTracking: Boolean,
    val androidId: String?
)
