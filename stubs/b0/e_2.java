// Stand-in for CameraX AudioStream.AudioStreamException (an optimized-build alias of a library internal).
package b0;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
