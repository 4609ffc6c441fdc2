// Stand-in for firebase-perf URL connection instrumentation (no performance monitoring here).
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    /** The connection itself: nothing is measured. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
