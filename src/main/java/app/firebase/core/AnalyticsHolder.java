/*
 * Holds the FirebaseAnalytics instance obtained from the context once, at construction; the
 * analytics tasks read this field instead of fetching the instance again.
 */
package app.firebase.core;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

/**
 * The firebase_analytics host API's side on this host: the app's FirebaseAnalytics, which the
 * channel handlers' tasks (FirebaseCoreApiHandler) act on.
 */
public class AnalyticsHolder implements FlutterFirebasePlugin {
    public FirebaseAnalytics analytics;

    public AnalyticsHolder(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }
}
