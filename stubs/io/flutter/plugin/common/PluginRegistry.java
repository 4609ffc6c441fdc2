// Stand-in for the Flutter engine's io.flutter.plugin.common.PluginRegistry: the activity-result
// listener that a plugin adds through its ActivityPluginBinding.
package io.flutter.plugin.common;

import android.content.Intent;

/**
 * Declares only ActivityResultListener; the engine's interface also declares permission and
 * new-intent listeners.
 */
public interface PluginRegistry {
    interface ActivityResultListener {
        /** True when the listener handled the result of its own request code. */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
