// Stand-in for awesome_notifications' SQLite primitives store (the plugin isn't served): a table per value type, rows of
// key and value; the project's KindDispatcher instances are its value codecs (the statics below are what they call).
package me.carda.awesome_notifications.core.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.dispatch5.KindDispatcher;

public class SQLitePrimitivesDB extends SQLiteOpenHelper {
    public static final String BOOLEAN = "boolean";
    public static final String FLOAT = "float";
    public static final String STRING = "string";
    public static final String INTEGER = "integer";
    public static final String LONG = "long";
    private static final String[] TYPES = {BOOLEAN, FLOAT, STRING, INTEGER, LONG};
    private static final String[] SQL_TYPES = {"INTEGER", "REAL", "TEXT", "INTEGER", "INTEGER"};
    // The codec kinds of each type, in TYPES order: writer (putValue), row reader (readValue), column reader (readColumn).
    private static final int[][] KINDS = {{5, 0, 15}, {7, 11, 10}, {8, 4, 12}, {9, 3, 6}, {0, 13, 14}};
    private static final String VALUE = "value";

    public SQLitePrimitivesDB(Context context) {
        super(context, "awesome_primitives.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (int i = 0; i < TYPES.length; i++) {
            db.execSQL("CREATE TABLE " + table(TYPES[i]) + " (key TEXT PRIMARY KEY, value " + SQL_TYPES[i] + ")");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the value under the key in its type's table; a value of another type is refused (ClassCastException). */
    public void put(String type, String key, Object value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        new KindDispatcher(kinds(type)[0]).putValue(values, value);
        getWritableDatabase().insertWithOnConflict(table(type), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The row's value (the row of key and value read whole), or null when the key has none. */
    public Object get(String type, String key) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT key, value FROM " + table(type) + " WHERE key = ?", new String[]{key})) {
            return cursor.moveToFirst() ? new KindDispatcher(kinds(type)[1]).readValue(cursor) : null;
        }
    }

    /** The value alone (its column read), or null when the key has none. */
    public Object value(String type, String key) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT value FROM " + table(type) + " WHERE key = ?", new String[]{key})) {
            return cursor.moveToFirst() ? new KindDispatcher(kinds(type)[2]).readColumn(cursor, cursor.getColumnIndexOrThrow(VALUE)) : null;
        }
    }

    private static String table(String type) {
        return type + "_values";
    }

    private static int[] kinds(String type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(type)) return KINDS[i];
        }
        throw new IllegalArgumentException("No value type " + type);
    }

    public static void n(ContentValues values, Boolean value) {
        values.put(VALUE, value);
    }

    public static void H(ContentValues values, Float value) {
        values.put(VALUE, value);
    }

    public static void G(ContentValues values, String value) {
        values.put(VALUE, value);
    }

    public static void F(ContentValues values, Integer value) {
        values.put(VALUE, value);
    }

    public static void E(ContentValues values, Long value) {
        values.put(VALUE, value);
    }

    /** A boolean row's value (column 1). */
    public static Boolean J(Cursor cursor) {
        return d(cursor, 1);
    }

    /** A boolean column: SQLite keeps it as 0 or 1. */
    public static Boolean d(Cursor cursor, int column) {
        return cursor.getInt(column) != 0;
    }

    /** A column read as SQLite typed it: whole number, real, text or null. */
    public static Object I(Cursor cursor, int column) {
        switch (cursor.getType(column)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(column);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(column);
            case Cursor.FIELD_TYPE_NULL:
                return null;
            default:
                return cursor.getString(column);
        }
    }
}
