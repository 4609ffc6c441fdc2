// Stand-in for the pigeon reply handler lambda (renamed ChannelReplyHandler).
package replies;

import lambdas.SelectorCallback;

public class ChannelReplyHandler {
    public final SelectorCallback callback;
    public final String channelName;

    public ChannelReplyHandler(SelectorCallback callback, String channelName) {
        this.callback = callback;
        this.channelName = channelName;
    }
}
