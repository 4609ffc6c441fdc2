// Stand-in for the freeRASP holder of its hashed-config and cache preference stores that the code names under this alias.
package platform.bridge;

import android.content.SharedPreferences;

public final class CacheHolder {
    public static Store hashStore;
    public static Store firstStore;
    public static Store secondStore;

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
