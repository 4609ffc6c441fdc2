// Stand-in for Flutter BasicMessageChannel (B: send) (an optimized-build alias of a library internal).
package S3;

public class i_2 {
    public final He.f_2 a;
    public final String b;
    public final Object c;

    public i_2(He.f_2 messenger, String name, Object codec, Object taskQueue) {
        this.a = messenger;
        this.b = name;
        this.c = codec;
    }

    public void B(Object message, Object reply) {
    }
    /** setMessageHandler: the handler that answers messages on this channel (null removes it). */
    public Object handler;
    public void C(Object handler) {
        this.handler = handler;
    }
}
