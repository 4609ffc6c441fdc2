/*
 * Keeps custom device attributes in the CUSTOM_DEVICE_ATTRIBUTES table through the DbAdapter taken
 * from the DataAccessor, and keeps a feature-usage map and a usage metadata sync version in the
 * DataAccessor's preferences. Rows are turned into entities and back by a MarshallingHelper built
 * from the context and SDK instance. saveDeviceAttribute first looks a row up by name, then either
 * inserts it or updates it by name. Pending rows (sync_status "0") are read oldest first in
 * batches, and synced rows (sync_status "1") older than a cache window are deleted. The
 * single-row, batch and pending reads, the save and the feature-usage reads and writes catch every
 * Throwable, log it and fall back to null, an empty result or false. updateSyncedDeviceAttributes,
 * both delete methods and the sync-version methods let errors reach the caller.
 */
package com.moengage.core.internal.repository.local

import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause
import com.moengage.core.internal.model.database.entity.DeviceAttributeEntity
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.contract.CUSTOM_DEVICE_ATTRIBUTES_PROJECTION
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class DataLocalRepositoryImpl(
    context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance,
) : DataLocalRepository {

    private val tag = "Core_DataLocalRepositoryImpl"

    private val dbAdapter: DbAdapter = dataAccessor.dbAdapter

    /**
     * Shared by every read and write here, so the column mapping between entities and table rows
     * lives in one place.
     */
    private val marshallingHelper = MarshallingHelper(context, sdkInstance)

    /**
     * Reads at most one row whose name equals the key. It returns null both when no row matches
     * and when the query throws, and saveDeviceAttribute takes null to mean that nothing is stored
     * yet.
     */
    override fun getDeviceAttribute(attributeKey: String): DeviceAttributeEntity? {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag getSyncPendingDeviceAttributes(): " }
            cursor = dbAdapter.query(
                "CUSTOM_DEVICE_ATTRIBUTES",
                QueryParams(
                    CUSTOM_DEVICE_ATTRIBUTES_PROJECTION,
                    WhereClause("name= ? ", arrayOf(attributeKey)),
                    limit = 1
                )
            )

            // moveToFirst returns false on an empty cursor, so a query with no match returns null
            // instead of being read.
            if (cursor != null && cursor.moveToFirst()) {
                return marshallingHelper.deviceAttributeEntityFromCursor(cursor)
            }
            return null
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag getSyncPendingDeviceAttributes(): " }
            return null
        } finally {
            // Runs on every return and on every caught error, so the cursor is closed on each
            // path.
            cursor?.close()
        }
    }

    override fun saveDeviceAttribute(deviceAttribute: DeviceAttributeEntity) {
        try {
            sdkInstance.logger.log { "$tag saveDeviceAttribute(): " }
            // The lookup by name decides between insert and update. The update path ignores the -1
            // result of updateSyncedDeviceAttributes, and any exception it throws is caught and
            // logged below.
            if (getDeviceAttribute(deviceAttribute.attributeName) == null) {
                sdkInstance.logger.log { "$tag saveDeviceAttribute(): adding entry" }
                dbAdapter.insert(
                    "CUSTOM_DEVICE_ATTRIBUTES",
                    marshallingHelper.contentValuesFromDeviceAttributeEntity(deviceAttribute)
                )
            } else {
                sdkInstance.logger.log { "$tag saveDeviceAttribute(): updating entry" }
                updateSyncedDeviceAttributes(listOf(deviceAttribute))
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag saveDeviceAttribute(): " }
        }
    }

    /**
     * Returns up to batchSize rows. For example, with batchSize 50 and 120 pending rows, the 50
     * with the earliest tracked_time come back, and later calls can read the rest once those rows
     * leave sync_status "0".
     */
    override fun getSyncPendingDeviceAttributes(batchSize: Int): List<DeviceAttributeEntity> {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag getSyncPendingDeviceAttributes(): " }
            // get the cursor for pending attributes limiting by batch size
            cursor = dbAdapter.query(
                "CUSTOM_DEVICE_ATTRIBUTES",
                QueryParams(
                    CUSTOM_DEVICE_ATTRIBUTES_PROJECTION,
                    WhereClause("sync_status= ? ", arrayOf("0")),
                    orderBy = "tracked_time ASC",
                    limit = batchSize,
                )
            )
            if (cursor == null || cursor.count == 0) {
                sdkInstance.logger.log { "$tag getSyncPendingDeviceAttributes() : Empty Cursor" }
                cursor?.close()
                return emptyList()
            }

            return buildList {
                // A fresh cursor sits before the first row, so the first moveToNext lands on row
                // one, and the loop ends after the last row.
                while (cursor.moveToNext()) {
                    add(marshallingHelper.deviceAttributeEntityFromCursor(cursor))
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag getSyncPendingDeviceAttributes(): " }
            return emptyList()
        } finally {
            cursor?.close()
        }
    }

    override fun hasCustomSyncPendingDeviceAttributes(): Boolean {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag hasCustomSyncPendingDeviceAttributes(): " }
            // a single pending row is enough to answer
            cursor = dbAdapter.query(
                "CUSTOM_DEVICE_ATTRIBUTES",
                QueryParams(
                    arrayOf("_id"),
                    WhereClause("sync_status= ? ", arrayOf("0")),
                    limit = 1
                )
            )

            // With limit 1 the count is only 0 or 1, so a table with many pending rows costs no
            // more to check than one with a single row.
            return cursor != null && cursor.count != 0
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag hasCustomSyncPendingDeviceAttributes(): " }
            return false
        } finally {
            cursor?.close()
        }
    }

    /**
     * Updates each attribute by name, one statement at a time. At the first update that returns -1
     * it returns -1 and leaves the earlier updates applied. Otherwise it returns 0, and that
     * includes an empty list.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    override fun updateSyncedDeviceAttributes(attributes: List<DeviceAttributeEntity>): Int {
        sdkInstance.logger.log { "$tag updateSyncedDeviceAttributes(): " }
        for (deviceAttribute in attributes) {
            val updateCount = dbAdapter.update(
                "CUSTOM_DEVICE_ATTRIBUTES",
                marshallingHelper.contentValuesFromDeviceAttributeEntity(deviceAttribute),
                WhereClause("name = ?", arrayOf(deviceAttribute.attributeName))
            )

            if (updateCount == -1) {
                return -1
            }
        }
        return 0
    }

    override fun deleteAllDeviceAttributes(): Int {
        sdkInstance.logger.log { "$tag deleteAllDeviceAttributes(): " }
        // Passes no where clause and returns the value that dbAdapter.delete gives back.
        return dbAdapter.delete("CUSTOM_DEVICE_ATTRIBUTES", null)
    }

    override fun getFeatureUsageInfo(): Map<String, String> {
        sdkInstance.logger.log { "$tag getFeatureUsageInfo(): " }
        // The map is kept as one JSON string. A missing key gives an empty map through the elvis,
        // and a decode failure gives one through getOrDefault.
        return runCatching {
            dataAccessor.preference.getString("core_feature_usage", null)?.let { featureUsageString ->
                Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), featureUsageString)
            } ?: emptyMap()
        }.getOrDefault(emptyMap())
    }

    override fun saveFeatureUsageInfo(usageInfo: Map<String, String>) {
        try {
            sdkInstance.logger.log { "$tag saveFeatureUsageInfo(): " }
            // Writes the whole map as one JSON string, which replaces the map stored before.
            dataAccessor.preference.putString(
                "core_feature_usage",
                Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), usageInfo)
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag saveFeatureUsageInfo(): " }
        }
    }

    override fun storeUsageMetaDataSyncVersion(version: Int) {
        sdkInstance.logger.log { "$tag storeUsageMetaDataSyncVersion(): $version" }
        dataAccessor.preference.putInt("core_usage_meta_data_sync_version", version)
    }

    override fun getUsageMetaDataSyncVersion(): Int {
        sdkInstance.logger.log { "$tag getUsageMetaDataSyncVersion(): " }
        // Returns -1 when no version has been stored.
        return dataAccessor.preference.getInt("core_usage_meta_data_sync_version", -1)
    }

    /**
     * The cache time is multiplied by 1000 before it is subtracted. For example, with cutOffTime
     * 1,000,000 and userAttributeCacheTime 600, the bound is 400,000, so synced rows tracked
     * before 400,000 are deleted and pending rows are never touched.
     */
    override fun deleteExpiredCachedDeviceAttributes(cutOffTime: Long): Int {
        sdkInstance.logger.log { "$tag deleteExpiredCachedDeviceAttributes(): " }
        // computing cache expiry time
        val cutOffTimeMillis = cutOffTime - sdkInstance.remoteConfig.dataTrackingConfig.userAttributeCacheTime * 1000
        // removing the cached attributes tracked before the expiry time with sync status 1
        return dbAdapter.delete(
            "CUSTOM_DEVICE_ATTRIBUTES",
            WhereClause(
                "tracked_time < ? AND sync_status = ?",
                arrayOf(cutOffTimeMillis.toString(), "1")
            )
        )
    }

    /**
     * l ignores p0 and returns the class name followed by the integer, for example
     * "DataLocalRepositoryImpl : 3" for p1 = 3.
     */
    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun l(p0: com.moengage.core.internal.repository.local.DataLocalRepositoryImpl?, p1: Int): String = "DataLocalRepositoryImpl : $p1"
    }
}
