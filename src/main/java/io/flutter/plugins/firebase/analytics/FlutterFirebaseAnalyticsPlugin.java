/*
 * On attach, builds one AnalyticsHolder from the application context and registers one
 * BasicMessageChannel per host-API method. Every channel uses the standard message codec and a
 * FirebaseCoreApiHandler that shares that single holder and identifies its method by position.
 * Channel names are PREFIX followed by the method name. Detaching clears nothing.
 */
package io.flutter.plugins.firebase.analytics;

import app.firebase.core.AnalyticsHolder;
import app.firebase.core.FirebaseCoreApiHandler;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * firebase_analytics' main class: its pigeon FirebaseAnalyticsHostApi, each method answered by the
 * project's FirebaseCoreApiHandler of that index over the app's analytics (AnalyticsHolder).
 */
public class FlutterFirebaseAnalyticsPlugin implements FlutterPlugin {
    private static final String PREFIX = "dev.flutter.pigeon.firebase_analytics_platform_interface.FirebaseAnalyticsHostApi.";
    /** The methods by FirebaseCoreApiHandler index. */
    private static final String[] METHODS = {"getAppInstanceId", "getSessionId", "logEvent",
            "initiateOnDeviceConversionMeasurement", "setUserId", "setUserProperty", "setAnalyticsCollectionEnabled",
            "resetAnalyticsData", "setSessionTimeoutDuration", "setConsent", "setDefaultEventParameters"};

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        AnalyticsHolder analytics = new AnalyticsHolder(binding.getApplicationContext());
        // The loop counter becomes the handler's index. For example, index 2 registers PREFIX +
        // "logEvent" with FirebaseCoreApiHandler(analytics, 2). Reordering METHODS therefore
        // changes which method each handler serves.
        for (int index = 0; index < METHODS.length; index++) {
            new BasicMessageChannel<Object>(binding.getBinaryMessenger(), PREFIX + METHODS[index], StandardMessageCodec.INSTANCE)
                    .setMessageHandler(new FirebaseCoreApiHandler(analytics, index));
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
