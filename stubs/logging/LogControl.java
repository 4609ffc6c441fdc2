// Stands in for OneSignal's IDebugManager (OneSignal is not served): the log and alert levels and the log listeners, as log.LogSettings implements them.
package logging;

public interface LogControl {
    void setLogLevel(LogLevel value);

    LogLevel getLogLevel();

    void setAlertLevel(LogLevel value);

    LogLevel getAlertLevel();

    void addLogListener(LogListener listener);

    void removeLogListener(LogListener listener);
}
