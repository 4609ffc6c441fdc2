// Stand-in for CameraX recording listener holder (Z: event consumer) (an optimized-build alias of a library internal).
package Y;

public class h_2 {
    public G3.g_2<Object> Z;
}
