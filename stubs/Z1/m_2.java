// Stand-in for media3 RtspClient (its package-private state) (an optimized-build alias of a library internal).
package Z1;

public class m_2 {
    public B.n0_2 X;
    public android.util.SparseArray<Object> f = new android.util.SparseArray<>();
    public SessionListener a;
    public PlaybackListener b;
    public Object c;
    public MessageChannel Z;
    public int p0;
    public android.net.Uri Y;
    public Object k0;
    public String l0;
    public long m0;
    public l_2 n0;
    public z_2.Auth o0;
    public boolean r0;
    public long t0;

    public interface SessionListener {
        void A(String message, Throwable cause);
    }

    public interface PlaybackListener {
        void y(long startUs, Object trackTimings);
    }

    public interface MessageChannel {
        void n(Object lines);
    }

    /** Sends the next pending SETUP request. */
    public void n() {
    }

    /** Reports a session error. */
    public static void d(m_2 client, Object error) {
        if (client.a != null) {
            client.a.A(String.valueOf(error), error instanceof Throwable ? (Throwable) error : null);
        }
    }
}
