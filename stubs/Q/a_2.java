// Stand-in for CameraX's immutable zoom state (a: the zoom ratio; e: a snapshot of a zoom state) (CameraX is not
// served), named under this alias.
package Q;

public class a_2 {
    public final float a;
    public final float min;
    public final float max;

    public a_2(float ratio, float min, float max) {
        this.a = ratio;
        this.min = min;
        this.max = max;
    }

    public static a_2 e(B.Q0_2 state) {
        return new a_2(state.ratio, state.min, state.max);
    }
}
