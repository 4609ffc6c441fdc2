// Stands in for OneSignal's LogLevel (OneSignal is not served): the log levels from none to verbose.
package logging;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
