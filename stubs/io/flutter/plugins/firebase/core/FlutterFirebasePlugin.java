// Stand-in for firebase_core's FlutterFirebasePlugin (the Flutter plugin is not served by the registry): the
// shared pool that the Firebase plugins run their host calls on.
package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Only the pool is declared here; the firebase_core interface also declares methods for per-app
 * plugin constants and for core reinitialization.
 */
public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
