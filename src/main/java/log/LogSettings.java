/*
 * Exposes log level control by passing every call straight to LogRegistry, so the levels and
 * listeners live in the registry and not in this object, and all instances share them. Setters and
 * listener methods reject null before they touch the registry.
 */
package log;

import logger.LogRegistry;

import logging.LogControl;
import logging.LogLevel;
import logging.LogListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class that allows the client to modify log level settings
 */
public final class LogSettings implements LogControl {
    public LogSettings() {
        // Because the registry is shared, creating any instance resets the log level to WARN and
        // the alert level to NONE, overwriting whatever was set before.
        setLogLevel(LogLevel.WARN);
        setAlertLevel(LogLevel.NONE);
    }

    @Override
    public void setLogLevel(LogLevel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        LogRegistry.setLogLevel(value);
    }

    @Override
    public LogLevel getLogLevel() {
        return LogRegistry.getLogLevel();
    }

    @Override
    public void setAlertLevel(LogLevel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        LogRegistry.setVisualLogLevel(value);
    }

    @Override
    public LogLevel getAlertLevel() {
        return LogRegistry.getVisualLogLevel();
    }

    @Override
    public void addLogListener(LogListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LogRegistry.INSTANCE.addListener(listener);
    }

    @Override
    public void removeLogListener(LogListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        LogRegistry.INSTANCE.removeListener(listener);
    }
}
