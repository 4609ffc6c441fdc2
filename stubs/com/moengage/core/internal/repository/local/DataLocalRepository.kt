// Stand-in for the engagement SDK's local data repository interface (custom device attributes and feature usage).
package com.moengage.core.internal.repository.local

import com.moengage.core.internal.model.database.entity.DeviceAttributeEntity

interface DataLocalRepository {
    fun getDeviceAttribute(attributeKey: String): DeviceAttributeEntity?
    fun saveDeviceAttribute(deviceAttribute: DeviceAttributeEntity)
    fun getSyncPendingDeviceAttributes(batchSize: Int): List<DeviceAttributeEntity>
    fun hasCustomSyncPendingDeviceAttributes(): Boolean
    fun updateSyncedDeviceAttributes(attributes: List<DeviceAttributeEntity>): Int
    fun deleteAllDeviceAttributes(): Int
    fun getFeatureUsageInfo(): Map<String, String>
    fun saveFeatureUsageInfo(usageInfo: Map<String, String>)
    fun storeUsageMetaDataSyncVersion(version: Int)
    fun getUsageMetaDataSyncVersion(): Int
    fun deleteExpiredCachedDeviceAttributes(cutOffTime: Long): Int
}
