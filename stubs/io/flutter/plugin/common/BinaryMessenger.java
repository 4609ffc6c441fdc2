// Stand-in for the Flutter engine's BinaryMessenger (the engine can't be had here): the byte
// channel between the Dart side and the host's plugins. The optimized build's alias of it, He.f_2, is
// the same type.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Has no makeBackgroundTaskQueue, unlike the engine's messenger.
 */
public interface BinaryMessenger extends He.f_2 {
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** A queue the handlers of a channel may run on; this stand-in runs them on the caller. */
    interface TaskQueue {
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
