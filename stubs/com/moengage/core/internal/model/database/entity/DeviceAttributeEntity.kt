// Stand-in for the engagement SDK's stored custom device attribute (name, value, time tracked, 0 = not yet synced).
package com.moengage.core.internal.model.database.entity

data class DeviceAttributeEntity(
    val attributeName: String,
    val attributeValue: String,
    val trackedTime: Long,
    val syncStatus: Int
)
