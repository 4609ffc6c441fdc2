// Stands in for a log channel of play-services-measurement (not served): one level of the analytics log.
package analytics;

import android.util.Log;

public class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void logMessage(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWithArg(Object arg, String message) {
        logMessage(message + ": " + arg);
    }

    public void logWithTwoArgs(String message, Object arg1, Object arg2) {
        logMessage(message + ": " + arg1 + ", " + arg2);
    }

    public void logWithThreeArgs(Object arg1, Object arg2, Object arg3, String message) {
        logMessage(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
