// Stand-in for the Flutter engine's ActivityPluginBinding: hands a plugin the host activity and
// takes the listeners of the activity's results.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Takes only activity-result listeners; the engine's binding also takes permission and new-intent
 * listeners.
 */
public interface ActivityPluginBinding {
    Activity getActivity();

    void addActivityResultListener(PluginRegistry.ActivityResultListener listener);

    void removeActivityResultListener(PluginRegistry.ActivityResultListener listener);
}
