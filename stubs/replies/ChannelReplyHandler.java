// Stand-in for the pigeon reply handler lambda (renamed ChannelReplyHandler): keeps the Dart side's reply.
package replies;

import io.flutter.plugin.common.BasicMessageChannel;
import lambdas.SelectorCallback;

public class ChannelReplyHandler implements BasicMessageChannel.Reply<Object> {
    public final SelectorCallback callback;
    public final String channelName;
    /** The Dart side's answer, null until it comes (or when none is given). */
    public Object reply;

    public ChannelReplyHandler(SelectorCallback callback, String channelName) {
        this.callback = callback;
        this.channelName = channelName;
    }

    @Override
    public void reply(Object reply) {
        // Only kept; pigeon's handler passes success or an error to the callback.
        this.reply = reply;
    }
}
