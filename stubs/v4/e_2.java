// Stand-in for Glide BitmapResource (an optimized-build alias of a library internal).
package v4;

import android.graphics.Bitmap;

public class e_2 {
    public final Bitmap bitmap;
    public final p4.a_2 pool;

    /**
     * No null checks here, unlike Glide's BitmapResource, which rejects a null bitmap or pool.
     */
    public e_2(Bitmap bitmap, p4.a_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
