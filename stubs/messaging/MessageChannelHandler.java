// Stand-in for Flutter BasicMessageChannel.MessageHandler (an optimized-build alias of a library internal,
// onMessageReceived = onMessage): a handler set on a channel answers through the engine's reply.
package messaging;

import io.flutter.plugin.common.BasicMessageChannel;

public interface MessageChannelHandler extends BasicMessageChannel.MessageHandler<Object> {
    void onMessageReceived(Object message, support.Reply reply);

    @Override
    default void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        onMessageReceived(message, reply::reply);
    }
}
