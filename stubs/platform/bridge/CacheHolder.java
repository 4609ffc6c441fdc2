// Stand-in for the freeRASP holder of its hashed-config, package-cache and update-time preference stores that the code names under this alias.
package platform.bridge;

import android.content.Context;
import android.content.SharedPreferences;

public final class CacheHolder {
    public static Store hashStore;
    public static Store firstStore;
    public static Store secondStore;
    /** Packages the scan skips, and the last update time of each package scanned clean. */
    public static PackageCache excluded;
    public static PackageCache updateTimes;

    /** Opens the stores on the app's preference files. */
    public static void open(Context context) {
        hashStore = new Store(context.getSharedPreferences("platform_bridge_hash", Context.MODE_PRIVATE));
        firstStore = new Store(context.getSharedPreferences("platform_bridge_first", Context.MODE_PRIVATE));
        secondStore = new Store(context.getSharedPreferences("platform_bridge_second", Context.MODE_PRIVATE));
        excluded = new PackageCache(context.getSharedPreferences("platform_bridge_excluded", Context.MODE_PRIVATE));
        updateTimes = new PackageCache(context.getSharedPreferences("platform_bridge_updates", Context.MODE_PRIVATE));
    }

    /** Decodes data in place with the key (the real strings are stripped from the code). */
    public static void decode(byte[] data, byte[] key) {
        PreferenceStore.decode(data, key);
    }

    /** One SharedPreferences file read and written as strings. */
    public static class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String get(String key) {
            return preferences.getString(key, null);
        }

        public void put(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
