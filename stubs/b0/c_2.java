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
    public f_2 d;
    public n e;
    public boolean r;
    public byte[] s;
    public long u;
    public int v;
    public double t;

    /** Asks the buffer provider for the next input buffer. */
    public void c() {
    }
}
