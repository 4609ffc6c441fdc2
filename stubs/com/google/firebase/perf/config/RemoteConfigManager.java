// Stand-in for Firebase Performance RemoteConfigManager (not served by the registry): only the two
// static bodies of its fetch-and-activate listeners that the optimized build named a (failure) and b (success).
package com.google.firebase.perf.config;

import android.util.Log;

public class RemoteConfigManager {
    public long firebaseRemoteConfigLastFetchTimestampMs;
    public Boolean lastActivated;

    /** Failure listener body: logs the failure and forgets the last fetch time so the next call fetches again. */
    public static void a(RemoteConfigManager manager, Exception exception) {
        Log.w("FirebasePerformance", "Call to Remote Config failed: " + exception
                + ". This may cause a degraded experience with Firebase Performance.");
        manager.firebaseRemoteConfigLastFetchTimestampMs = 0L;
    }

    /** Success listener body: records the activation result (there are no remote values to sync here). */
    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.lastActivated = activated;
    }
}
