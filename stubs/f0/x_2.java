// Stand-in for CameraX encoder BufferProvider (an optimized-build alias of a library internal).
package f0;

public class x_2 {
    public final java.util.Map<Object, Object> a = new java.util.HashMap<>();
}
