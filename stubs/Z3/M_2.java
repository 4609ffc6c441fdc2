// Stand-in for Glide/engine loader with its latch d, executor e, and a stripped string decoder c (an optimized-build alias of a library internal).
package Z3;

public class M_2 {
    public Object d;
    public Object e;

    public void b(S3.c_2 config) {
    }

    public void d(S3.c_2 config) {
    }

    /** String decoder whose data was stripped: it decodes nothing and returns no bytes. */
    public static byte[] c(byte[] data, byte[] key) {
        return new byte[0];
    }
}
