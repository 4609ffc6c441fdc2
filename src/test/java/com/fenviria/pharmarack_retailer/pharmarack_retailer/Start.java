package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import rewardsserver.RewardsServer;

/**
 * The program's start (run by ./start, not by the test suite): Robolectric creates MyApplication
 * and launches MainActivity; then this plays the Dart side. It reads a call file (one call a line:
 * channel, method, JSON arguments; # starts a comment), sends each call through the engine's
 * BinaryMessenger and prints each reply, each event the host sends, and each activity a call
 * starts, with the texts that its views show once it is launched.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final MethodCodec CODEC = StandardMethodCodec.INSTANCE;
    private static final StandardMessageCodec MESSAGES = StandardMessageCodec.INSTANCE;
    /** Pigeon channels carry plain messages (argument and reply lists), not method calls. */
    static final String PIGEON = "dev.flutter.pigeon.";

    @Test
    public void run() throws Exception {
        String file = System.getProperty("calls");
        if (file == null || file.isEmpty()) {
            throw new IllegalArgumentException("name a call file: ./start FILE");
        }
        RewardsServer server = RewardsServer.start();
        PinningServer pinning = PinningServer.start();
        prepareDevice(server.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
                + " and " + activity.getClass().getSimpleName());
        DartExecutor messenger = activity.getFlutterEngine().getDartExecutor();
        host = activity;
        messenger.setDartReceiver((channel, message, reply) -> {
            System.out.println("  event on " + channel + ": " + (channel.startsWith(PIGEON) ? show(MESSAGES.decodeMessage(message)) : envelope(message)));
            if (reply != null) {
                reply.reply(null);
            }
        });
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            // $PINNING_URL names the local HTTPS server of the certificate-pinning check
            line = line.trim().replace("$PINNING_URL", pinning.url());
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            Object arguments = parts.length > 2 ? toJava(new JSONTokener(parts[2]).nextValue()) : null;
            System.out.println("> " + line);
            System.out.println("< " + ("message".equals(parts[1]) ? message(messenger, parts[0], arguments)
                    : call(messenger, parts[0], parts[1], arguments)));
            answerPickers(activity);
            showStartedActivities(activity);
            showPostedNotifications();
        }
    }

    /**
     * What the device and the app's install would have: notifications allowed, a validated network (WorkManager's
     * network constraint reads it), WorkManager initialised (the AAR manifests' startup provider
     * isn't merged here) and the stored app info naming the rewards server (already past the SDK's
     * one-time clean-up of that entry, as after a first run), the setting through
     * which the SDK finds its server (here the stand-in in stubs/rewardsserver).
     */
    static void prepareDevice(String serverUrl) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        WorkManager.initialize(app, new Configuration.Builder().build());
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("_flyy_app_info_data", "{\"base_url\":\"" + serverUrl + "\"}")
                .putBoolean("_flyy_v2_flyy_app_info_data", false)
                .apply();
    }

    /** Sends one call as the Dart side would and answers its reply as the start command prints it. */
    static String call(DartExecutor messenger, String channel, String method, Object arguments) {
        if (!messenger.hasMessageHandler(channel)) {
            return "no handler on channel " + channel;
        }
        String[] answer = new String[1];
        messenger.dispatchMessageFromDart(channel, CODEC.encodeMethodCall(new MethodCall(method, arguments)),
                reply -> answer[0] = reply == null ? "not implemented" : envelope(reply));
        long end = System.currentTimeMillis() + 3000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            idle(20);
        }
        idle(300);
        return answer[0] == null ? "no reply" : answer[0];
    }

    /**
     * Sends one plain message (a line whose method is "message", e.g. a pigeon host API call with
     * its argument list) and answers its reply as the start command prints it.
     */
    static String message(DartExecutor messenger, String channel, Object arguments) throws Exception {
        if (!messenger.hasMessageHandler(channel)) {
            return "no handler on channel " + channel;
        }
        String[] answer = new String[1];
        messenger.dispatchMessageFromDart(channel, MESSAGES.encodeMessage(arguments),
                reply -> answer[0] = reply == null ? "no answer" : "reply " + show(MESSAGES.decodeMessage(reply)));
        long end = System.currentTimeMillis() + 3000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            idle(20);
            if (host != null) {
                answerPickers(host);
            }
        }
        idle(300);
        return answer[0] == null ? "no reply" : answer[0];
    }

    /** The activity whose pickers the start command plays while a message waits for its reply. */
    static Activity host;

    /**
     * Plays the device's picker and camera: an activity started for a result to pick content or
     * take a picture or video is answered with a file it wrote in the app's cache.
     */
    static void answerPickers(Activity host) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult request;
        while ((request = shadowOf(host).getNextStartedActivityForResult()) != null) {
            Intent asked = request.intent;
            if (request.requestCode < 0) {
                continue;
            }
            android.net.Uri output = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            java.io.File file = output != null ? new java.io.File(output.getPath())
                    : new java.io.File(host.getCacheDir(), "picked-" + request.requestCode
                    + (String.valueOf(asked.getType()).startsWith("video") ? ".mp4" : ".jpg"));
            Files.write(file.toPath(), "picked content".getBytes(StandardCharsets.UTF_8));
            System.out.println("  picker " + asked.getAction() + " answers " + file.getName());
            shadowOf(host).getNextStartedActivity();
            shadowOf(host).receiveResult(asked, Activity.RESULT_OK,
                    output != null ? new Intent() : new Intent().setData(android.net.Uri.fromFile(file)));
            idle(300);
        }
    }

    static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    static String envelope(ByteBuffer message) {
        if (message == null) {
            return "end of stream";
        }
        try {
            return "success " + show(CODEC.decodeEnvelope(message));
        } catch (FlutterException e) {
            return "error " + e.code + " " + e.getMessage() + " " + show(e.details);
        }
    }

    private static void showStartedActivities(Activity host) {
        Intent intent;
        while ((intent = nextStarted(host)) != null) {
            if (intent.getComponent() == null) {
                System.out.println("  started intent " + intent.getAction() + " data " + intent.getData() + " extras " + show(extras(intent)));
                continue;
            }
            System.out.println("  started " + intent.getComponent().getClassName() + " extras " + show(extras(intent)));
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                idle(1500);
                List<String> texts = new ArrayList<>();
                collectTexts(controller.get().getWindow().getDecorView(), texts);
                System.out.println("  shows " + texts);
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                    lastDialog = dialog;
                    List<String> dialogTexts = new ArrayList<>();
                    collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
                    System.out.println("  its dialog shows " + dialogTexts);
                }
                showStartedActivities(controller.get());
            } catch (Exception | LinkageError e) {
                System.out.println("  could not launch it: " + e);
            }
        }
    }

    private static android.app.Dialog lastDialog;
    private static int notificationsShown;

    private static void showPostedNotifications() {
        List<android.app.Notification> posted = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(android.app.NotificationManager.class)).getAllNotifications();
        for (; notificationsShown < posted.size(); notificationsShown++) {
            Bundle extras = posted.get(notificationsShown).extras;
            System.out.println("  notification posted: " + extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + " / " + extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
    }

    private static Intent nextStarted(Activity host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Map<String, Object> extras(Intent intent) {
        Map<String, Object> map = new LinkedHashMap<>();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                map.put(key, String.valueOf(bundle.get(key)));
            }
        }
        return map;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        } else if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    private static String show(Object value) {
        if (value instanceof Map) {
            return new JSONObject((Map<?, ?>) value).toString();
        } else if (value instanceof List) {
            return new JSONArray((List<?>) value).toString();
        } else if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return String.valueOf(value);
    }
}
