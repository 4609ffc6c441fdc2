// Stands in for OneSignal's Logging (OneSignal is not served): the process-wide log level, the level shown to the user (visual) and the log listeners.
package logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.LogLevel;
import logging.LogListener;

/**
 * Holds only levels and listeners; OneSignal's Logging also writes messages and passes them to the
 * listeners.
 */
public final class LogRegistry {
    public static final LogRegistry INSTANCE = new LogRegistry();

    private static volatile LogLevel logLevel = LogLevel.WARN;
    private static volatile LogLevel visualLogLevel = LogLevel.NONE;
    private final List<LogListener> listeners = new CopyOnWriteArrayList<>();

    public static LogLevel getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static LogLevel getVisualLogLevel() {
        return visualLogLevel;
    }

    public static void setVisualLogLevel(LogLevel level) {
        visualLogLevel = level;
    }

    public void addListener(LogListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LogListener listener) {
        listeners.remove(listener);
    }
}
