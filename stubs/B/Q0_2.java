// Stand-in for CameraX's zoom state (e: set the zoom ratio) (CameraX is not served), named under this alias.
package B;

public class Q0_2 {
    public float ratio = 1.0f;
    public final float min;
    public final float max;

    public Q0_2(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public void e(float ratio) {
        // Unchecked here; CameraX's ZoomStateImpl throws for a ratio outside min..max.
        this.ratio = ratio;
    }
}
