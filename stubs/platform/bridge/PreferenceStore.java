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

    /** The code's hidden-string decoder: it decodes nothing and leaves data as it is. */
    public static void decode(byte[] data, byte[] key) {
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
