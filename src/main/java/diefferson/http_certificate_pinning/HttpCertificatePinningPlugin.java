/*
 * Connects Dart calls on the http_certificate_pinning method channel to the check this class
 * inherits from ConnectionChecker. The channel is created on attach, and its handler is cleared on
 * detach. Each "check" call hands DispatchTask this plugin, the call and its Result, so the answer
 * is sent later from that task rather than from onMethodCall.
 */
package diefferson.http_certificate_pinning;

import app.dispatch4.DispatchTask;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import pinning.ConnectionChecker;

/**
 * The http_certificate_pinning plugin's main class: its "check" call runs DispatchTask kind 8 (the
 * pinning check of {@link ConnectionChecker}) on a worker thread; other methods are not implemented.
 */
public class HttpCertificatePinningPlugin extends ConnectionChecker implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "http_certificate_pinning");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Only the handler is removed; the channel field stays set. This needs onAttachedToEngine
        // to have run first, or channel is still null.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("check".equals(call.method)) {
            // A new thread per call keeps the check off the thread that delivers method calls.
            // Nothing caps how many checks run at once.
            new Thread(new DispatchTask(this, call, result, 8)).start();
        } else {
            result.notImplemented();
        }
    }
}
