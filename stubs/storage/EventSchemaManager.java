// Stands in for datatransport's SchemaManager (transport-runtime is not on the class path): the events database helper.
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventSchemaManager extends SQLiteOpenHelper {
    public static int schemaVersion = 7;

    public EventSchemaManager(Context context, int schemaVersion, String databaseName) {
        super(context, databaseName, null, schemaVersion);
    }

    /**
     * Empty here; SchemaManager builds the events tables on create and upgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
