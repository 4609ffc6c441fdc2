// Stand-in for a freeRASP internal (encrypted preference store) that the code names under this alias.
package platform.bridge;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public final SharedPreferences prefs;
    public final String identifier;
    public final Settings settings = new Settings();

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("platform_bridge_store", Context.MODE_PRIVATE);
        this.identifier = context.getPackageName();
    }

    /** Decodes data in place with the key (the real strings are stripped from the code). */
    public static void decode(byte[] data, byte[] key) {
        for (int i = 0; i < data.length && key.length > 0; i++) {
            data[i] ^= key[i % key.length];
        }
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String get(String key) {
        return prefs.getString(key, "");
    }

    public static class Settings {
        public int kind;
    }
}
