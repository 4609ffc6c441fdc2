/*
 * Delivers the result of a pinning check to a Dart MethodChannel.Result. Kind 4 succeeds with
 * "CONNECTION_SECURE"; every other kind, not only 5, replies with error "CONNECTION_NOT_SECURE".
 */
package network;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a certificate-pinning check: kind 4 when the server showed an allowed fingerprint, 5
 * when it did not.
 */
public final class NetworkResultRunnable implements Runnable {
    public final MethodChannel.Result result;
    public final int kind;

    public NetworkResultRunnable(MethodChannel.Result result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            result.success("CONNECTION_SECURE");
        } else {
            result.error("CONNECTION_NOT_SECURE", "The server's certificate has none of the allowed fingerprints", null);
        }
    }
}
