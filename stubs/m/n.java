// Stand-in for appcompat's AppCompatDelegate locale statics (private there): X its live delegates, c the requested app locales, f the framework-sync flag.
package m;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

public class n {
    public static final ArraySet<WeakReference<n>> X = new ArraySet<>();
    public static K0.f_2 c;
    public static boolean f;
}
