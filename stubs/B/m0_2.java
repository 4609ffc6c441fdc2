// Stand-in for CameraX camera2's zoom control (a: its camera control, c: active, d: its zoom state, f: its zoom
// implementation; d(state): publish a state) (CameraX is not served), named under this alias.
package B;

public class m0_2 {
    public Object a;
    public boolean c;
    public Object d;
    public Object f;
    /** The zoom state last published. */
    public Q.a_2 published;

    public m0_2(o_2 control, Q0_2 state, P0_2 zoom) {
        this.a = control;
        this.d = state;
        this.f = zoom;
    }

    public void d(Q.a_2 state) {
        published = state;
    }
}
