// Stand-in for Flutter BasicMessageChannel.Reply (an optimized-build alias of a library internal): the answer
// to one pigeon message.
package support;

public interface Reply {
    void reply(Object reply);
}
