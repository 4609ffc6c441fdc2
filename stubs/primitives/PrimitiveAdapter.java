// Stand-in for awesome_notifications' (not served) primitives-store value writer, named under this alias: puts one value into a row's ContentValues.
package primitives;

import android.content.ContentValues;

public interface PrimitiveAdapter {
    void putValue(ContentValues values, Object value);
}
