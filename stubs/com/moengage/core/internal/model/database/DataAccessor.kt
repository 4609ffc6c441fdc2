// Stand-in for the engagement SDK's storage access models: the preferences and database of an instance, and query parts.
package com.moengage.core.internal.model.database

import android.content.SharedPreferences
import com.moengage.core.internal.storage.database.DbAdapter

class DataAccessor(val preference: SharedPrefHandler, val dbAdapter: DbAdapter)

class SharedPrefHandler(private val prefs: SharedPreferences) {
    fun getString(key: String, default: String?): String? = prefs.getString(key, default)
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}

/** A selection with its arguments (values are always passed as arguments). */
class WhereClause(val selection: String, val selectionArgs: Array<String>)

class QueryParams(
    val projection: Array<String>,
    val whereClause: WhereClause?,
    val groupBy: String? = null,
    val having: String? = null,
    val orderBy: String? = null,
    val limit: Int = -1
)
