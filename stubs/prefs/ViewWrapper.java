// Stand-in for firebase-messaging's SharedPreferencesQueue (Firebase is not served): the queued
// items, stored joined with a separator under one preferences key.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class ViewWrapper {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    /**
     * Never loads the stored items; the library's queue reads them from the key at creation.
     */
    public ViewWrapper(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
