/*
 * Answers initializeApp messages from Dart over a BasicMessageChannel. The handler decodes the
 * arguments and runs MultiRunnableTask on the cachedThreadPool that FlutterFirebasePlugin
 * supplies, using an ApiClient built once at attach. It then listens on a TaskCompletionSource.
 * The listener encodes the reply as a one-element list holding the result's map, or as a
 * three-element error list.
 */
package io.flutter.plugins.firebase.core;

import app.dispatch.MultiRunnableTask;

import appinit.ApiClient;
import appinit.ApiResult;
import appinit.OptionsInput;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * firebase_core's main class, with its pigeon FirebaseCoreHostApi.initializeApp: the app name and
 * options in, run on the pool by MultiRunnableTask kind 11, the app's name and options back.
 */
public class FlutterFirebaseCorePlugin implements FlutterPlugin, FlutterFirebasePlugin {
    private static final String PREFIX = "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseCoreHostApi.";

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        ApiClient client = new ApiClient(binding.getApplicationContext());
        new BasicMessageChannel<Object>(binding.getBinaryMessenger(), PREFIX + "initializeApp", StandardMessageCodec.INSTANCE)
                .setMessageHandler((message, reply) -> {
                    // Arguments arrive as a list read by position. A message that is not a list,
                    // or that has fewer than two elements, throws here on the handler's thread
                    // before any task is queued.
                    List<?> args = (List<?>) message;
                    TaskCompletionSource<Object> source = new TaskCompletionSource<>();
                    cachedThreadPool.execute(new MultiRunnableTask(client, OptionsInput.fromMap((Map<?, ?>) args.get(1)),
                            (String) args.get(0), source, 11));
                    // Without an executor argument the listener runs on the main thread, so reply
                    // is called there even though the work ran on the pool.
                    source.getTask().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            reply.reply(Collections.singletonList(((ApiResult) task.getResult()).toMap()));
                        } else {
                            Exception error = task.getException();
                            // The error shape is [class simple name, message, null]. For example,
                            // an IllegalArgumentException with message "bad key" replies
                            // ["IllegalArgumentException", "bad key", null].
                            reply.reply(Arrays.asList(error.getClass().getSimpleName(), error.getMessage(), null));
                        }
                    });
                });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
