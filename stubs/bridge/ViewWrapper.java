// Stand-in for webview_flutter_android's pigeon proxy-API registrar (an optimized-build alias of a plugin
// internal; the Flutter plugin is not served by the registry): the messenger that reaches the Dart side, the
// instances both sides name by identifier, and the codec that writes a known instance as its identifier (an HTTP-auth
// handler the native side hands over first becomes known under a new identifier, announced to the Dart side).
package bridge;

import android.webkit.HttpAuthHandler;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class ViewWrapper {
    /** The engine's messenger (the pigeon senders cast it to its alias He.f_2). */
    public final Object messenger;
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private final Codec codec = new Codec();
    /** Identifiers of instances the native side creates start above those the Dart side uses. */
    private long nextIdentifier = 65536;

    /** The registrar made last; the start command plays the device's web engine for its web views. */
    public static ViewWrapper latest;

    public ViewWrapper(BinaryMessenger messenger) {
        this.messenger = messenger;
        latest = this;
    }

    /** Logs an error the Dart side answered to a message from the native side. */
    public static void handleError(Throwable error) {
        android.util.Log.e("ViewWrapper", error.getClass().getSimpleName() + ", Message: " + error.getMessage(), error);
    }

    /** The instances both sides know. */
    public java.util.Collection<Object> instances() {
        return instances.values();
    }

    public He.n getCodec() {
        return codec;
    }

    /** Keeps an instance the Dart side created under its identifier. */
    public void add(Object instance, long identifier) {
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    /** The instance the Dart side names by this identifier, or null. */
    public Object get(Object identifier) {
        return identifier == null ? null : instances.get(((Number) identifier).longValue());
    }

    /** The standard codec, except that an instance both sides know is written as its identifier. */
    final class Codec extends StandardMessageCodec implements He.n {
        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            Long identifier = value == null ? null : identifiers.get(value);
            if (identifier == null && value instanceof HttpAuthHandler) {
                identifier = nextIdentifier++;
                add(value, identifier);
                new BasicMessageChannel<Object>((BinaryMessenger) messenger,
                        "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.pigeon_newInstance", this)
                        .send(Collections.singletonList(identifier));
            }
            super.writeValue(stream, identifier != null ? identifier : value);
        }
    }
}
