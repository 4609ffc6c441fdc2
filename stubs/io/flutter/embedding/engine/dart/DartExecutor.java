// Stand-in for the Flutter engine's DartExecutor: the in-process BinaryMessenger between the
// host's channel handlers and whatever plays the Dart side (see setDartReceiver).
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private DartReceiver dartReceiver;

    /** What plays the Dart side gets every message that the host sends. */
    public interface DartReceiver {
        void onMessage(String channel, ByteBuffer message, BinaryReply reply);
    }

    public void setDartReceiver(DartReceiver receiver) {
        dartReceiver = receiver;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        // The engine does not flip here: it passes the buffer on with position() as its length.
        if (message != null) {
            message.flip();
        }
        if (dartReceiver != null) {
            dartReceiver.onMessage(channel, message, callback);
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public boolean hasMessageHandler(String channel) {
        return handlers.containsKey(channel);
    }

    /** A message from the Dart side to the host's handler of {@code channel}; no handler (or one that throws) replies null. */
    public void dispatchMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (message != null) {
            message.flip();
        }
        if (handler == null) {
            reply.reply(null);
            return;
        }
        try {
            handler.onMessage(message, buffer -> {
                if (buffer != null) {
                    buffer.flip();
                }
                reply.reply(buffer);
            });
        } catch (RuntimeException e) {
            // As the engine does: a handler that throws is logged and the Dart side gets no answer (null).
            android.util.Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
            reply.reply(null);
        }
    }
}
