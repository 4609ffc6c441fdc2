// Stand-in for CameraX encoder (l: pending completers, m: pending input buffers) (an optimized-build alias of a library internal).
package app.dispatch4;

public class B_2 {
    public java.util.Collection<Object> l = new java.util.HashSet<>();
    public java.util.Collection<Object> m = new java.util.HashSet<>();

    /** Reports an encoder error (code 0 unknown, 1 codec) to the encoder callback; the stand-in logs it. */
    public void b(int code, String message, Throwable cause) {
        android.util.Log.e("Encoder", "Encode error " + code + ": " + message, cause);
    }
}
