// Stand-in for androidx.media MediaSessionCompat.ensureClassLoader (sets the bundle's class loader so the
// library's parcelables can be read).
package session;

import android.os.Bundle;

public final class BundleUtils {
    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(BundleUtils.class.getClassLoader());
        }
    }
}
