package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWebView;

import engagementserver.EngagementServer;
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

    @Test
    public void run() throws Exception {
        String file = System.getProperty("calls");
        if (file == null || file.isEmpty()) {
            throw new IllegalArgumentException("name a call file: ./start FILE");
        }
        RewardsServer server = RewardsServer.start();
        prepareDevice(server.baseUrl());
        prepareEngagement(EngagementServer.start().baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
                + " and " + activity.getClass().getSimpleName());
        DartExecutor messenger = activity.getFlutterEngine().getDartExecutor();
        idle(1000);
        showEngagementLogs();
        messenger.setDartReceiver((channel, message, reply) -> {
            System.out.println(channel.startsWith("dev.flutter.pigeon.")
                    ? "  message on " + channel + ": " + show(StandardMessageCodec.INSTANCE.decodeMessage(message))
                    : "  event on " + channel + ": " + envelope(message));
            if (reply != null) {
                reply.reply(null);
            }
        });
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            Object arguments = parts.length > 2 ? toJava(new JSONTokener(parts[2]).nextValue()) : null;
            System.out.println("> " + line);
            System.out.println("< " + call(messenger, parts[0], parts[1], arguments));
            showStartedActivities(activity);
            showPostedNotifications();
            showEngagementLogs();
            showInApps(activity);
        }
    }

    /** The engagement SDK's setting that names its server (here the stand-in in stubs/engagementserver). */
    static void prepareEngagement(String serverUrl) {
        RuntimeEnvironment.getApplication().getSharedPreferences("moengage_server", 0).edit()
                .putString("base_url", serverUrl).apply();
    }

    private static int engagementLogsShown;

    /** The engagement SDK's log lines (tag MoEngage) since the last call, the first line of each. */
    private static void showEngagementLogs() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MoEngage");
        for (; engagementLogsShown < logs.size(); engagementLogsShown++) {
            String line = logs.get(engagementLogsShown).msg.split("\n", 2)[0].trim();
            System.out.println("  sdk: " + (line.length() > 240 ? line.substring(0, 240) + "..." : line));
        }
    }

    private static final List<View> inAppsShown = new ArrayList<>();

    /** Each view that the engagement SDK added on the activity's content since the last call: its texts or its HTML. */
    private static void showInApps(Activity host) {
        ViewGroup content = host.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            if (view.getId() < 20001 || inAppsShown.contains(view)) {
                continue;
            }
            inAppsShown.add(view);
            List<String> texts = new ArrayList<>();
            collectTexts(view, texts);
            System.out.println("  in-app on " + host.getClass().getSimpleName() + " shows " + texts + html(view));
        }
    }

    private static String html(View view) {
        if (view instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            return data == null ? "" : " html " + data.data;
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(html(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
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
        install(app, "com.example.flagged", "Flagged");
        install(app, "com.example.recorder", "Recorder", "android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS");
        install(app, "com.example.notes", "Notes", "android.permission.INTERNET");
    }

    /** Installs an app with the permissions it was granted, for the installed-app check (calls/scan.calls). */
    private static void install(android.app.Application app, String packageName, String label, String... granted) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.lastUpdateTime = 1_700_000_000_000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.requestedPermissions = granted;
        info.requestedPermissionsFlags = new int[granted.length];
        java.util.Arrays.fill(info.requestedPermissionsFlags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        shadowOf(app.getPackageManager()).installPackage(info);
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
        if (message.remaining() > 0 && message.get(message.position()) == 7) {
            MethodCall call = CODEC.decodeMethodCall(message);
            return "call " + call.method + " " + show(call.arguments);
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
