/*
 * Delivers one posted result on whichever thread runs it. Kind 0 passes value to a state listener;
 * every other kind treats value as an Exception and answers a Flutter MethodChannel call with an
 * error.
 */
package app.dispatch4;

import io.flutter.plugin.common.MethodChannel;

import listeners.StateListener;

/**
 * Runs one posted action, chosen by {@code kind}: 0 tells a newly added state listener the current
 * value; 21, 22 and 23 answer a certificate-pinning check that failed to reach its server (unknown
 * host, timeout, other I/O failure).
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ActionRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((StateListener) target).onNewData(value);
            return;
        }
        // The error code is the exception's simple class name, such as UnknownHostException. It is
        // sent with the exception's message and no details.
        Exception error = (Exception) value;
        ((MethodChannel.Result) target).error(error.getClass().getSimpleName(), error.getMessage(), null);
    }
}
