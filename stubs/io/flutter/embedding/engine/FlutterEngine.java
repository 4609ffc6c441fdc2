// Stand-in for the Flutter engine: it holds the DartExecutor and the plugins added to it, and
// attaches ActivityAware plugins to the host activity; it opens the engine's own channels. No Dart code runs in it.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.StandardMethodCodec;

/**
 * The binding passed to plugins carries the application context, not the one given here.
 */
public class FlutterEngine implements PluginRegistry {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private Activity activity;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext();
        // The engine's own platform-views channel (PlatformViewsController2): create, dispose,
        // touch, direction and focus of the views that plugins register.
        handlers.ProductDetailsCallback platformViews = new handlers.ProductDetailsCallback();
        platformViews.controller = new core.WalletBalanceCallbackHolder();
        new MethodChannel(dartExecutor, "flutter/platform_views_2", StandardMethodCodec.INSTANCE)
                .setMethodCallHandler(new platform.bridge.ChannelHandler(platformViews, 27));
        // The engine's deferred-components channel ("flutter/deferredcomponent").
        new perf.logging.LogSinkHolder(dartExecutor);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return this;
    }

    private FlutterPlugin.FlutterPluginBinding binding() {
        return new FlutterPlugin.FlutterPluginBinding(context, this, dartExecutor);
    }

    /**
     * One list shared by every activity binding, and it is not emptied by detachFromActivity. The
     * engine keeps listeners per activity binding and drops them with that binding.
     */
    private final List<ActivityResultListener> resultListeners = new ArrayList<>();

    private ActivityPluginBinding activityBinding() {
        Activity host = activity;
        return new ActivityPluginBinding() {
            @Override
            public Activity getActivity() {
                return host;
            }

            @Override
            public void addActivityResultListener(ActivityResultListener listener) {
                resultListeners.add(listener);
            }

            @Override
            public void removeActivityResultListener(ActivityResultListener listener) {
                resultListeners.remove(listener);
            }
        };
    }

    /** The host activity's result, handed to the plugins' listeners until one takes it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : new ArrayList<>(resultListeners)) {
            // This stub stops at the first listener that returns true. The engine's binding offers
            // the result to every listener and returns whether any of them took it.
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void add(FlutterPlugin plugin) {
        if (has(plugin.getClass())) {
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(binding());
        if (activity != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding());
        }
    }

    @Override
    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    @Override
    public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    public void attachToActivity(Activity host) {
        activity = host;
        for (FlutterPlugin plugin : plugins.values()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding());
            }
        }
    }

    public void detachFromActivity() {
        for (FlutterPlugin plugin : plugins.values()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        activity = null;
    }

    /**
     * The engine first detaches activity-aware plugins from the activity and shuts down its native
     * side. This stub only calls onDetachedFromEngine on each plugin and empties the map, so the
     * activity field stays set.
     */
    public void destroy() {
        for (FlutterPlugin plugin : plugins.values()) {
            plugin.onDetachedFromEngine(binding());
        }
        plugins.clear();
    }
}
