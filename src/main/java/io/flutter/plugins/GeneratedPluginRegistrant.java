/*
 * Registers every Flutter plugin of the app with one FlutterEngine by creating a fresh instance of
 * each and adding it to the engine's plugin registry. Adding a plugin makes the engine call its
 * onAttachedToEngine, which is where each plugin creates its channels, so no plugin channel exists
 * until this method has run. The class holds no state and has a private constructor, so it is used
 * only through the static call.
 */
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Adds the project's Flutter plugins to the engine; FlutterActivity.configureFlutterEngine calls
 * it when the activity starts.
 */
public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
        // The engine attaches each plugin as it is added, so this list order is the order in which
        // their onAttachedToEngine methods run.
        flutterEngine.getPlugins().add(new app.referral.FlyyFlutterPlugin());
        flutterEngine.getPlugins().add(new com.moengage.flutter.MoEngageFlutterPlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.imagepicker.ImagePickerPlugin());
        flutterEngine.getPlugins().add(new dev.fluttercommunity.plus.androidintent.AndroidIntentPlugin());
        flutterEngine.getPlugins().add(new document.saf.DocumentMethodHandler());
        flutterEngine.getPlugins().add(new io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.videoplayer.VideoPlayerPlugin());
        flutterEngine.getPlugins().add(new rasp.RaspPlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.webviewflutter.WebViewFlutterPlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin());
        flutterEngine.getPlugins().add(new me.carda.awesome_notifications.AwesomeNotificationsPlugin());
        flutterEngine.getPlugins().add(new diefferson.http_certificate_pinning.HttpCertificatePinningPlugin());
    }
}
