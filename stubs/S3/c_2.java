// Stand-in for Flutter-loader settings (an optimized-build alias of a library internal).
package S3;

public class c_2 {
    public final N4.d_2 a;
    /** The processor a work launcher hands work to (another holder under this alias). */
    public Object b;

    public c_2(N4.d_2 source) {
        this.a = source;
    }
}
