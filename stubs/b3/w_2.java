// Stand-in for CameraX encoder's codec callback holder (b: the encoder) (an optimized-build alias of a library internal).
package b3;

public class w_2 {
    public Object b;
}
