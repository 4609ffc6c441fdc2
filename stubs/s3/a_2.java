// Stand-in for androidx.documentfile DocumentsContractApi19 (package-private) (an optimized-build alias of a library internal).
package s3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class a_2 {
    /** Reads one long column of the document, or 0 when the query fails. */
    public static long e0(Context context, Uri uri, String column) {
        Cursor c = null;
        try {
            c = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return c.getLong(0);
            }
            return 0;
        } catch (Exception e) {
            return 0;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
}
