// Stand-in for a merged runnable of Firebase Performance (named TaskCallback by the optimizer; Firebase is not
// served by the registry): kind 8 loads the preferences of a PerfPreferencesCache, the only kind the code makes.
package common;

import android.content.Context;

import firebase.perf.support.PerfPreferencesCache;

public class TaskCallback implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaskCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 8) {
            PerfPreferencesCache cache = (PerfPreferencesCache) owner;
            if (cache.preferences == null) {
                cache.preferences = ((Context) argument).getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
            }
        }
    }
}
