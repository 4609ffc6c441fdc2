// Stand-in for a merged library class (Flutter engine channel handlers: mousecursor, scribe, spellcheck; media browser parts) that the code names under this alias; as a handler it answers notImplemented.
package version;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class OffersCountCallback implements MethodChannel.MethodCallHandler {
    public final Object owner;
    public final int kind;
    /** As the media browser service's implementation: the service it serves. */
    public Object service;

    public OffersCountCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Every call gets notImplemented, while Flutter's cursor, scribe and spellcheck handlers
        // answer their methods.
        result.notImplemented();
    }
}
