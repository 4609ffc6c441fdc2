// Stand-in for a Flutter engine logging helper (message with a view id) that the code names under this alias.
package format;

import android.util.Log;

public final class NumberFormatUtils {
    public static void logWithId(int id, String message, String tag) {
        Log.e(tag, message + id);
    }
}
