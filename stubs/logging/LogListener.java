// Stands in for OneSignal's ILogListener (OneSignal is not served): a log listener that log.LogSettings adds and removes; no member of it is called.
package logging;

/**
 * Empty here; OneSignal's ILogListener declares onLogEvent.
 */
public interface LogListener {
}
