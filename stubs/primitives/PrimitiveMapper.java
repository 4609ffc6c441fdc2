// Stand-in for awesome_notifications' (not served) primitives-store value reader, named under this alias: reads the value of a row.
package primitives;

import android.database.Cursor;

public interface PrimitiveMapper {
    Object readValue(Cursor cursor);
}
