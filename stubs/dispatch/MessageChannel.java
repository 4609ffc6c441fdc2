// Stand-in for Flutter's BasicMessageChannel (renamed MessageChannel): the Flutter engine is not on the class path.
package dispatch;

import messaging.PayloadCodec;
import replies.ChannelReplyHandler;

public class MessageChannel {
    public final Object messenger;
    public final String name;
    public final PayloadCodec codec;
    public final Object taskQueue;

    public MessageChannel(Object messenger, String name, PayloadCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(Object message, ChannelReplyHandler reply) {}
}
