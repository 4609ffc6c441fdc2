// Stand-in for CameraX encoder BufferProvider (an optimized-build alias of a library internal).
package f0;

public class x_2 {
    /** Its state observers, each with the executor it is told on. */
    public final java.util.Map<Object, Object> a = new java.util.HashMap<>();
    /** Its current state, which a new observer is told first. */
    public Object sink;

    /** The observers, as DispatchTask names them. */
    public java.util.Map<Object, Object> getListeners() {
        return a;
    }
}
