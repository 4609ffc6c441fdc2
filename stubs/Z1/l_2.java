// Stand-in for media3 RTSP keep-alive monitor (an optimized-build alias of a library internal).
package Z1;

public class l_2 implements Runnable {
    public final m_2 owner;
    public final long interval;
    public boolean c;
    public android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());

    public l_2(m_2 owner, long interval) {
        this.owner = owner;
        this.interval = interval;
    }

    @Override
    public void run() {
    }
}
