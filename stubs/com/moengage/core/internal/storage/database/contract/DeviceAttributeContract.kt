// Stand-in for the engagement SDK's CUSTOM_DEVICE_ATTRIBUTES table contract.
package com.moengage.core.internal.storage.database.contract

val CUSTOM_DEVICE_ATTRIBUTES_PROJECTION = arrayOf("_id", "name", "value", "tracked_time", "sync_status")

const val DDL_CUSTOM_DEVICE_ATTRIBUTES = "CREATE TABLE IF NOT EXISTS CUSTOM_DEVICE_ATTRIBUTES (" +
    "_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE, value TEXT, tracked_time INTEGER, sync_status INTEGER)"
