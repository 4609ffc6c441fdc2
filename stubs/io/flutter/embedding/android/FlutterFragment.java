// Stand-in for Flutter's FlutterFragment: a Fragment that owns an engine while it is attached, and
// the back press that the app forwards to it (FragmentBackCallback mode 1), which asks the Dart
// side to pop its route ("popRoute" on "flutter/navigation"), as the real fragment's delegate does.
// Nothing is drawn.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;

public class FlutterFragment extends Fragment {
    private FlutterEngine flutterEngine;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(context);
        }
    }

    @Override
    public void onDetach() {
        if (flutterEngine != null) {
            // Always destroyed here; Flutter's fragment keeps an engine taken from the cache.
            flutterEngine.destroy();
            flutterEngine = null;
        }
        super.onDetach();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public void onBackPressed() {
        if (flutterEngine == null) {
            Log.w("FlutterActivityAndFragmentDelegate",
                    "Invoked onBackPressed() before FlutterFragment was attached to an Activity.");
            return;
        }
        new MethodChannel(flutterEngine.getDartExecutor(), "flutter/navigation", JSONMethodCodec.INSTANCE)
                .invokeMethod("popRoute", null);
    }
}
