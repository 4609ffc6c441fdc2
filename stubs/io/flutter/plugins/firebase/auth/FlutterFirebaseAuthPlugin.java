// Stand-in for the firebase_auth plugin's main class (the Flutter plugin and Firebase are not served by the
// registry): it sets up the user host API through the project's MultiTypeCallback.setUpFirebaseAuthUserApi.
package io.flutter.plugins.firebase.auth;

import app.callbacks2.MultiTypeCallback;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterFirebaseAuthPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // Only the user API is set up here; the firebase_auth plugin also sets up its auth,
        // multi-factor and other host APIs.
        MultiTypeCallback.setUpFirebaseAuthUserApi(binding.getBinaryMessenger(), new MultiTypeCallback(null, 0));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        MultiTypeCallback.setUpFirebaseAuthUserApi(binding.getBinaryMessenger(), null);
    }
}
