// Stand-in for CameraX camera2's zoom implementation (g: the crop region, b: set a zoom ratio) (CameraX is not
// served), named under this alias.
package B;

import android.graphics.Rect;

public interface P0_2 {
    Rect g();

    void b(float ratio, m0.i_2 completer);
}
