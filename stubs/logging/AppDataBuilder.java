// Stand-in for the CameraX Logger (Logger.d, Logger.w, Logger.e) that the code names under this alias.
package logging;

import android.util.Log;

/**
 * Logs every call; CameraX's Logger first checks the tag's log level.
 */
public final class AppDataBuilder {
    public static void logError(String tag, String message, Throwable th) {
        Log.e(tag, message, th);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
