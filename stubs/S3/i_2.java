// Stand-in for Flutter BasicMessageChannel (B: send, C: setMessageHandler) (an optimized-build alias of a library internal).
package S3;

public class i_2 {
    public final He.f_2 a;
    public final String b;
    public final Object c;

    /**
     * The taskQueue argument is not kept, so handlers set through C run on the platform thread;
     * Flutter's BasicMessageChannel registers them on the given queue.
     */
    public i_2(He.f_2 messenger, String name, Object codec, Object taskQueue) {
        this.a = messenger;
        this.b = name;
        this.c = codec;
    }

    /**
     * send: the message goes to the Dart side through the messenger with the channel's codec when
     * both are the engine's (a messenger that is only the alias has nowhere to send it); a reply
     * that is a BasicMessageChannel.Reply gets the decoded answer.
     */
    @SuppressWarnings("unchecked")
    public void B(Object message, Object reply) {
        // If the messenger or codec is not the engine's, the message is dropped and the reply is
        // never called; Flutter always sends it.
        if (a instanceof io.flutter.plugin.common.BinaryMessenger && c instanceof io.flutter.plugin.common.MessageCodec) {
            new io.flutter.plugin.common.BasicMessageChannel<Object>((io.flutter.plugin.common.BinaryMessenger) a, b,
                    (io.flutter.plugin.common.MessageCodec<Object>) c).send(message,
                    reply instanceof io.flutter.plugin.common.BasicMessageChannel.Reply
                            ? (io.flutter.plugin.common.BasicMessageChannel.Reply<Object>) reply : null);
        }
    }
    /** setMessageHandler: the handler that answers messages on this channel (null removes it). */
    public Object handler;
    @SuppressWarnings("unchecked")
    public void C(Object handler) {
        this.handler = handler;
        if (a instanceof io.flutter.plugin.common.BinaryMessenger && c instanceof io.flutter.plugin.common.MessageCodec) {
            new io.flutter.plugin.common.BasicMessageChannel<Object>((io.flutter.plugin.common.BinaryMessenger) a, b,
                    (io.flutter.plugin.common.MessageCodec<Object>) c).setMessageHandler(
                    handler instanceof io.flutter.plugin.common.BasicMessageChannel.MessageHandler
                            ? (io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Object>) handler : null);
        }
    }
}
