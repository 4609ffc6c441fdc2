// Stand-in for the engagement SDK's data helpers: data types of values, usage-sync timing and the identity JSON sent with requests.
package com.moengage.core.internal.data

import com.moengage.core.internal.notifier.state.UserStateData
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONArray

enum class AttributeDataType { STRING, INTEGER, DOUBLE, BOOLEAN, ARRAY, OBJECT }

/** The data type under which a tracked value is evaluated. */
fun Any?.getDataType(): AttributeDataType = when (this) {
    is Int, is Long, is Short -> AttributeDataType.INTEGER
    is Number -> AttributeDataType.DOUBLE
    is Boolean -> AttributeDataType.BOOLEAN
    is JSONArray, is Collection<*>, is Array<*> -> AttributeDataType.ARRAY
    is String -> AttributeDataType.STRING
    else -> AttributeDataType.OBJECT
}

private var lastUsageMetaDataSyncTime = 0L

/**
 * True when at least [syncInterval] units (a java.util.concurrent.TimeUnit ordinal) have passed
 * since the usage meta data last reached the server.
 */
@Synchronized
fun shouldTrackUsageMetaData(syncInterval: Int, syncUnit: Int): Boolean =
    System.currentTimeMillis() - lastUsageMetaDataSyncTime >=
        java.util.concurrent.TimeUnit.values()[syncUnit].toMillis(syncInterval.toLong())

/** The usage meta data reached the server now. */
@Synchronized
fun onUsageMetaDataSynced() {
    lastUsageMetaDataSyncTime = System.currentTimeMillis()
}

/** The identifiers object of a request: the unique id and the other identities of the user. */
fun getIdentityJson(uniqueId: String?, identities: Map<String, String>?, extra: Map<String, String>?): JsonObject =
    buildJsonObject {
        uniqueId?.let { put("uid", it) }
        identities?.forEach { (key, value) -> put(key, value) }
        extra?.forEach { (key, value) -> put(key, value) }
    }

/** The identifiers carried by a user-state change, as the identity JSON. */
fun UserStateData.mapUserIdentifiersJson(): JsonObject =
    getIdentityJson(data.getString("uid"), data.getMap("identities"), null)

// Log messages naming the values they are given (the statics the merged dispatchers call).
fun b(): String = "DataUtilsKt : "

fun c(): String = "DataUtilsKt : "

fun d(): String = "DataUtilsKt : "

fun e(): String = "DataUtilsKt : "

fun f(): String = "DataUtilsKt : "

fun h(): String = "DataUtilsKt : "

fun i(p0: String?): String = "DataUtilsKt : $p0"

fun j(): String = "DataUtilsKt : "

/** The byte as two lower-case hex digits. */
fun k(p0: Byte): String = "%02x".format(p0)

/** The log message that names the value [p0] held. */
fun a(p0: runtime.ValueHolder?): String = "Core_DataUtils : $p0"

/** The log message that names the value [p0] held. */
fun g(p0: runtime.ValueHolder?): String = "Core_DataUtils : $p0"
