// Stand-in for the engagement SDK's database adapter: one SQLite database per instance; values always go as arguments.
package com.moengage.core.internal.storage.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause
import com.moengage.core.internal.storage.database.contract.DDL_CUSTOM_DEVICE_ATTRIBUTES

class DbAdapter(context: Context, name: String) {

    private val helper = object : SQLiteOpenHelper(context, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(DDL_CUSTOM_DEVICE_ATTRIBUTES)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    fun query(tableName: String, queryParams: QueryParams): Cursor? =
        helper.readableDatabase.query(
            tableName,
            queryParams.projection,
            queryParams.whereClause?.selection,
            queryParams.whereClause?.selectionArgs,
            queryParams.groupBy,
            queryParams.having,
            queryParams.orderBy,
            if (queryParams.limit != -1) queryParams.limit.toString() else null
        )

    fun insert(tableName: String, contentValue: ContentValues): Long =
        helper.writableDatabase.insert(tableName, null, contentValue)

    fun update(tableName: String, contentValue: ContentValues, whereClause: WhereClause?): Int =
        helper.writableDatabase.update(tableName, contentValue, whereClause?.selection, whereClause?.selectionArgs)

    fun delete(tableName: String, whereClause: WhereClause?): Int =
        helper.writableDatabase.delete(tableName, whereClause?.selection, whereClause?.selectionArgs)
}
