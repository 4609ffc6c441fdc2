// Stand-in for CameraX AudioSource (its package-private state) (an optimized-build alias of a library internal).
package b0;

public class c_2 {
    public boolean i;
    public f0.x_2 l;
    public O.i_2 j;
    public Wg.V_2 k;
    public boolean o;
    public long p;
    public long f;
    public BufferedStream d;
    public n e;
    public boolean r;
    public byte[] s;
    public long u;
    public int v;
    public double t;

    /** Asks the buffer provider for the next input buffer. */
    public void c() {
    }

    /** The source state (an enum or its ordinal). */
    public Object g;

    /** Sets the buffer provider. */
    public void b(f0.x_2 provider) {
        l = provider;
    }

    /** Moves to a new state. */
    public void d(int state) {
        g = state;
    }

    /** Stops sending audio data. */
    public void e() {
    }

    /** CameraX BufferedAudioStream: an audio stream with its released flag b and producer executor d. */
    public abstract static class BufferedStream implements f_2 {
        public final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean(false);
        public java.util.concurrent.Executor d;
    }
}
