// Stand-in for media3 DataSpec (an optimized-build alias of a library internal).
package L1;

import android.net.Uri;

public final class k_2 {
    public final Uri a;

    public k_2(Uri uri) {
        this.a = uri;
    }
}
