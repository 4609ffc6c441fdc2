// Stand-in for the engagement SDK's marshalling helper: device-attribute rows to entities and back.
package com.moengage.core.internal.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.entity.DeviceAttributeEntity

class MarshallingHelper(private val context: Context, private val sdkInstance: SdkInstance) {

    fun deviceAttributeEntityFromCursor(cursor: Cursor) = DeviceAttributeEntity(
        cursor.getString(cursor.getColumnIndexOrThrow("name")),
        cursor.getString(cursor.getColumnIndexOrThrow("value")),
        cursor.getLong(cursor.getColumnIndexOrThrow("tracked_time")),
        cursor.getInt(cursor.getColumnIndexOrThrow("sync_status"))
    )

    fun contentValuesFromDeviceAttributeEntity(entity: DeviceAttributeEntity) = ContentValues().apply {
        put("name", entity.attributeName)
        put("value", entity.attributeValue)
        put("tracked_time", entity.trackedTime)
        put("sync_status", entity.syncStatus)
    }
}
