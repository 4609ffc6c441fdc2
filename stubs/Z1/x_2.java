// Stand-in for media3 RTSP message sender (a: output stream, d: owner state) (an optimized-build alias of a library internal).
package Z1;

public class x_2 {
    public java.io.OutputStream a;
    public Owner d = new Owner();

    public static class Owner {
        public boolean f;
        public Object a;
    }
}
