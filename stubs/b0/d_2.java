// Stand-in for CameraX AudioSourceAccessException (an optimized-build alias of a library internal).
package b0;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
