// Stand-in for CameraX encoder's codec callback holder (b: the encoder) (an optimized-build alias of a library internal).
package b3;

public class w_2 {
    public Object b;

    /** The encoder, as DispatchTask names it. */
    public app.dispatch4.B_2 getSession() {
        return (app.dispatch4.B_2) b;
    }
}
