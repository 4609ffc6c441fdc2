// Stand-in for awesome_notifications' (not served) primitives-store column reader, named under this alias: reads a value from a given column.
package primitives;

import android.database.Cursor;

public interface PrimitiveCodec {
    Object readColumn(Cursor cursor, int column);
}
