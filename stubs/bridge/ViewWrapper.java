// Stand-in for webview_flutter_android's pigeon proxy-API registrar (an optimized-build alias of a plugin
// internal; the Flutter plugin is not served by the registry): the messenger that reaches the Dart side, the
// instances both sides name by identifier, and the codec that writes a known instance as its identifier (an HTTP-auth
// or SSL-error handler, a message, an SSL error and its certificate, a resource request, error or response that the
// native side hands over first becomes known under a new identifier, announced to the Dart side).
package bridge;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ViewWrapper {
    /** The engine's messenger (the pigeon senders cast it to its alias He.f_2). */
    public final Object messenger;
    /**
     * Entries here are held strongly and never removed, while the library's instance manager holds
     * the instances the native side makes weakly and, once one is collected, tells the Dart side
     * to drop it.
     */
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
        // The library's instance manager refuses a negative identifier or one already in use,
        // while this stub overwrites the earlier entry.
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    /** The instance the Dart side names by this identifier, or null. */
    public Object get(Object identifier) {
        return identifier == null ? null : instances.get(((Number) identifier).longValue());
    }

    /**
     * The plugin's name of a native-made instance the Dart side must be told of, then its fields as its
     * pigeon_newInstance message carries them after the identifier; null for any other value.
     */
    private static Object[] announcement(Object value) {
        if (value instanceof HttpAuthHandler) {
            return new Object[] {"HttpAuthHandler"};
        } else if (value instanceof SslErrorHandler) {
            return new Object[] {"SslErrorHandler"};
        } else if (value instanceof SslCertificate) {
            return new Object[] {"SslCertificate"};
        } else if (value instanceof Message) {
            return new Object[] {"AndroidMessage"};
        } else if (value instanceof SslError) {
            return new Object[] {"SslError", ((SslError) value).getCertificate(), ((SslError) value).getUrl()};
        } else if (value instanceof WebResourceRequest) {
            WebResourceRequest request = (WebResourceRequest) value;
            return new Object[] {"WebResourceRequest", request.getUrl().toString(), request.isForMainFrame(),
                    request.isRedirect(), request.hasGesture(), request.getMethod(),
                    request.getRequestHeaders() == null ? Collections.emptyMap() : request.getRequestHeaders()};
        } else if (value instanceof WebResourceError) {
            return new Object[] {"WebResourceError", (long) ((WebResourceError) value).getErrorCode(),
                    String.valueOf(((WebResourceError) value).getDescription())};
        } else if (value instanceof WebResourceResponse) {
            return new Object[] {"WebResourceResponse", (long) ((WebResourceResponse) value).getStatusCode()};
        }
        return null;
    }

    /** The standard codec, except that an instance both sides know is written as its identifier. */
    final class Codec extends StandardMessageCodec implements He.n {
        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            Long identifier = value == null ? null : identifiers.get(value);
            Object[] announced = identifier == null ? announcement(value) : null;
            if (announced != null) {
                identifier = nextIdentifier++;
                add(value, identifier);
                List<Object> fields = new ArrayList<>(Arrays.asList(announced));
                fields.set(0, identifier);
                new BasicMessageChannel<Object>((BinaryMessenger) messenger,
                        "dev.flutter.pigeon.webview_flutter_android." + announced[0] + ".pigeon_newInstance", this).send(fields);
            }
            // The library's proxy-API codec writes a known instance as a marker byte followed by
            // its identifier, while this stub writes the bare identifier.
            super.writeValue(stream, identifier != null ? identifier : value);
        }
    }
}
