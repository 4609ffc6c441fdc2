/*
 * Reports a failure back to Dart through the channel result, when run on a thread where that
 * result may be answered.
 */
package pinning;

import io.flutter.plugin.common.MethodChannel;

/** Answers a certificate-pinning check that failed with an unexpected exception (kind 1). */
public final class ErrorTask implements Runnable {
    public final MethodChannel.Result result;
    public final Exception error;
    public final int kind;

    public ErrorTask(MethodChannel.Result result, Exception error, int kind) {
        this.result = result;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The error code is the exception's simple class name, such as "SocketTimeoutException",
        // and the message may be null. No details object is sent.
        result.error(error.getClass().getSimpleName(), error.getMessage(), null);
    }
}
