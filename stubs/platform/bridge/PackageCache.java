// Stand-in for a freeRASP internal (a preference store of package names) that the code names under this alias.
package platform.bridge;

import android.content.SharedPreferences;

public class PackageCache extends CacheHolder.Store {
    public PackageCache(SharedPreferences preferences) {
        super(preferences);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }
}
