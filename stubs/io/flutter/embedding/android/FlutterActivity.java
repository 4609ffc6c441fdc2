// Stand-in for Flutter's FlutterActivity: it creates the engine, lets configureFlutterEngine add
// the plugins (by default through io.flutter.plugins.GeneratedPluginRegistrant, found by name as
// the real embedding does) and attaches them to itself. Nothing is drawn.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        flutterEngine.attachToActivity(this);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class)
                    .invoke(null, flutterEngine);
        } catch (ReflectiveOperationException e) {
            // Missing or failing registration throws here; Flutter's own registration logs an
            // error and goes on.
            throw new IllegalStateException("GeneratedPluginRegistrant could not register the plugins", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        flutterEngine.onActivityResult(requestCode, resultCode, data);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    protected void onDestroy() {
        flutterEngine.detachFromActivity();
        // Always destroyed here; Flutter spares a cached engine.
        flutterEngine.destroy();
        super.onDestroy();
    }
}
